/*
 * Draws a single 180-degree stroked arc inside the view's measured bounds. The constructors read
 * stroke width, colours and direction from XML attributes and build the paint once. onMeasure then
 * sizes the oval rectangle, and onDraw turns the direction code into a start angle before stroking
 * the arc. onMeasure must run before onDraw, because nothing is drawn while the rectangle is null.
 */
package com.dordatec.mine.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.dordatec.common.utils.KLog
import com.dordatec.mine.R

class CircleLine : View {

    private var mPaint: Paint? = null
    private var rectF: RectF? = null

    /**
     * Held in px after initAttr; both the attribute and this default are taken as dp and
     * converted, so the default 8 becomes 8dp.
     */
    private var strokeWidth = 8
    private var normalColor: Int = Color.parseColor("#FFF9F9F9")
    private var preColor: Int = Color.parseColor("#FFF2994A")

    /**
     * Codes 1 to 4 pick the arc's start angle in onDraw; any other value leaves the start at 90
     * degrees.
     */
    private var direction = 1
    private var startAngle = 90f
    private var sweepAngle = 180f

    constructor(context: Context) : super(context) {
        initAttr(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttr(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttr(attrs, defStyle)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttr(attrs, defStyleAttr)
    }

    private fun initAttr(attrs: AttributeSet?, defStyle: Int) {

        val a =
            context?.obtainStyledAttributes(attrs, R.styleable.CircleLine)

        // The attribute is read as an integer dp count and converted to px, so a value of 8 gives
        // 16px on a density-2 screen.
        strokeWidth = SizeUtils.dp2px(
            (a?.getInteger(R.styleable.CircleLine_stroke_width, strokeWidth) ?: strokeWidth)
                .toFloat()
        )
        normalColor =
            a?.getColor(R.styleable.CircleLine_normal_color, normalColor) ?: normalColor
        preColor =
            a?.getColor(R.styleable.CircleLine_pre_color, preColor) ?: preColor

        direction =
            a?.getInt(R.styleable.CircleLine_direction, direction) ?: direction


        a?.recycle()

        initPaint()
    }

    private fun initPaint() {

        mPaint = Paint().apply {
            color = preColor
        }
        mPaint?.isAntiAlias = true
        mPaint?.style = Paint.Style.STROKE
        mPaint?.strokeWidth = strokeWidth.toFloat()

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val wl = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val h = MeasureSpec.getSize(heightMeasureSpec).toFloat()

        // Insets left and right by the full stroke width so the stroke, which is centred on the
        // oval edge, stays inside the view horizontally; top and bottom use the full height.
        rectF = RectF(
            0f + strokeWidth,
            0f,
            wl - strokeWidth,
            h
        )

        KLog.e("CircleLine#onMeasure", "wl = $wl , h = $h")
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        KLog.e(
            "CircleLine#onDraw",
            "rectF notNull = ${rectF != null} , mPaint notNull = ${mPaint != null}"
        )

        // direction selects where the half circle arc starts
        when (direction) {

            // Android angles grow clockwise from 3 o'clock, so with a 180 sweep, 1 starts at 6
            // o'clock and draws the left half, 2 the top half, 3 the right half and 4 the bottom
            // half.
            1 -> {
                startAngle = 90f
            }

            2 -> {
                startAngle = 180f
            }

            3 -> {
                startAngle = -90f
            }

            4 -> {
                startAngle = 0f
            }

            else -> {}
        }

        // A new Path is built each frame; if onMeasure has not set rectF yet, the path stays empty
        // and nothing shows.
        val path = Path()

        rectF?.let {
            path.addArc(
                it, startAngle,
                sweepAngle
            )
        }

        mPaint?.let {
            canvas?.drawPath(path, it)
        }


    }

}
