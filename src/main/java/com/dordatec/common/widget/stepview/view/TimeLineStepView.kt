/*
 * Shows a list of steps as a vertical timeline inside a RecyclerView with a LinearLayoutManager.
 * initData wraps the steps and the optional callback in a TimeLineStepAdapter and installs it.
 * Every look setter then goes through update, which changes one property on that adapter and
 * redraws all rows. Call initData before any setter: until then there is no adapter, and the
 * setters change nothing. Each call returns the view itself, so initData and the setters can be
 * chained.
 */
package com.dordatec.common.widget.stepview.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordatec.common.widget.stepview.LayoutType
import com.dordatec.common.widget.stepview.OrientationShowType
import com.dordatec.common.widget.stepview.adapter.TimeLineStepAdapter
import com.dordatec.common.widget.stepview.bean.BaseStepBean

/**
 * Vertical timeline (e.g. shipment tracking): initData gives the steps, the chained setters the
 * look; each setter redraws the rows.
 */
class TimeLineStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * initData passes this to the adapter as a whole, and it accepts null, so supplying it is
     * optional.
     */
    interface OnInitDataCallBack {
        /** Called after a row is filled with its step. */
        fun onBindDataViewHolder(holder: TimeLineStepAdapter.CustomViewHolder, position: Int)

        /** With setIsCustom(true): fill the row's two parts yourself. */
        fun createCustomView(leftLayout: ViewGroup, rightLayout: ViewGroup, holder: TimeLineStepAdapter.CustomViewHolder)
    }

    /**
     * Null until initData runs. Each initData call replaces it, so looks set on an earlier adapter
     * do not carry over to the new one.
     */
    private var stepAdapter: TimeLineStepAdapter? = null

    init {
        // Stacks the rows top to bottom; without a layout manager a RecyclerView shows no rows.
        layoutManager = LinearLayoutManager(context)
    }

    fun initData(list: List<BaseStepBean>, type: OrientationShowType, callBack: OnInitDataCallBack?): TimeLineStepView {
        stepAdapter = TimeLineStepAdapter(list, callBack)
        adapter = stepAdapter
        return this
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun update(change: TimeLineStepAdapter.() -> Unit): TimeLineStepView {
        // Runs change with the adapter as receiver, then rebinds every row, since any property may
        // affect any row. With no adapter yet, the ?. skips both the change and the redraw.
        stepAdapter?.apply(change)?.notifyDataSetChanged()
        return this
    }

    fun setLayoutType(type: LayoutType) = update { layoutType = type }
    fun setMarkActive(d: Drawable?) = update { markActive = d }
    fun setMarkInActive(d: Drawable?) = update { markInActive = d }
    fun setMarkCurrent(d: Drawable?) = update { markCurrent = d }
    fun setMarkStart(d: Drawable?) = update { markStart = d }
    fun setMarkEnd(d: Drawable?) = update { markEnd = d }
    fun setLineWidth(width: Int) = update { lineWidth = width }
    fun setLineActiveColor(color: Int) = update { lineActiveColor = color }
    fun setLineInActiveColor(color: Int) = update { lineInActiveColor = color }
    fun setIsCustom(custom: Boolean) = update { isCustom = custom }
}
