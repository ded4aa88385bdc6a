package com.dordatec.common.widget.stepview.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordatec.common.widget.stepview.LayoutType
import com.dordatec.common.widget.stepview.TimeLineState
import com.dordatec.common.widget.stepview.bean.BaseStepBean
import com.dordatec.common.widget.stepview.view.TimeLineStepView

/**
 * Rows of a TimeLineStepView: the left part holds the line with the step's mark, the right part
 * the title and time. The look (marks, line) is set through the view's setters.
 */
class TimeLineStepAdapter(
    private val list: List<BaseStepBean>,
    private val callBack: TimeLineStepView.OnInitDataCallBack?
) : RecyclerView.Adapter<TimeLineStepAdapter.CustomViewHolder>() {

    var layoutType = LayoutType.RIGHT
    var markActive: Drawable? = null
    var markInActive: Drawable? = null
    var markCurrent: Drawable? = null
    var markStart: Drawable? = null
    var markEnd: Drawable? = null
    var lineWidth = 2
    var lineActiveColor = Color.parseColor("#FF8A00")
    var lineInActiveColor = Color.parseColor("#CCCCCC")
    var isCustom = false

    class CustomViewHolder(
        itemView: View,
        val leftLayout: FrameLayout,
        val rightLayout: LinearLayout,
        val tvRightTitle: TextView,
        val tvRightTime: TextView,
        val markView: MarkView
    ) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val ctx = parent.context
        val dp = ctx.resources.displayMetrics.density
        val row = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val markView = MarkView(ctx)
        val lineSide = FrameLayout(ctx).apply {
            addView(markView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        val textSide = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding((8 * dp).toInt(), 0, (8 * dp).toInt(), (14 * dp).toInt())
        }
        val title = TextView(ctx).apply { textSize = 14f }
        val time = TextView(ctx).apply { textSize = 12f }
        textSide.addView(title)
        textSide.addView(time)
        row.addView(lineSide, LinearLayout.LayoutParams((28 * dp).toInt(), ViewGroup.LayoutParams.MATCH_PARENT))
        row.addView(textSide, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val holder = CustomViewHolder(row, lineSide, textSide, title, time, markView)
        if (isCustom) {
            title.visibility = View.GONE
            time.visibility = View.GONE
            callBack?.createCustomView(lineSide, textSide, holder)
        }
        return holder
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val bean = list[position]
        holder.tvRightTitle.text = bean.statusName
        holder.tvRightTime.text = bean.orderlDate
        holder.markView.mark = when {
            position == 0 && markStart != null -> markStart
            position == list.lastIndex && markEnd != null -> markEnd
            bean.state == TimeLineState.ACTIVE -> markActive
            bean.state == TimeLineState.CURRENT -> markCurrent
            else -> markInActive
        }
        holder.markView.topColor = if (position == 0) Color.TRANSPARENT else lineColor(bean.state)
        holder.markView.bottomColor =
            if (position == list.lastIndex) Color.TRANSPARENT else lineColor(list[position + 1].state)
        holder.markView.lineWidth = lineWidth.toFloat()
        holder.markView.invalidate()
        callBack?.onBindDataViewHolder(holder, position)
    }

    private fun lineColor(state: TimeLineState) =
        if (state == TimeLineState.INACTIVE) lineInActiveColor else lineActiveColor

    override fun getItemCount() = list.size

    /** Draws the line through the row and the step's mark near its top. */
    @SuppressLint("ViewConstructor")
    class MarkView(context: Context) : View(context) {
        var mark: Drawable? = null
        var topColor = 0
        var bottomColor = 0
        var lineWidth = 2f
        private val paint = Paint()
        private val dp = context.resources.displayMetrics.density

        override fun onDraw(canvas: Canvas) {
            val cx = width / 2f
            val cy = 10 * dp
            val half = 6 * dp
            paint.strokeWidth = lineWidth
            paint.color = topColor
            canvas.drawLine(cx, 0f, cx, cy, paint)
            paint.color = bottomColor
            canvas.drawLine(cx, cy, cx, height.toFloat(), paint)
            mark?.let {
                it.setBounds((cx - half).toInt(), (cy - half).toInt(), (cx + half).toInt(), (cy + half).toInt())
                it.draw(canvas)
            }
        }
    }
}
