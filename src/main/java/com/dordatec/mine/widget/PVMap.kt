/*
 * Draws a twelve-step progress map of three rows of four numbered dots, joined by a snake-shaped
 * track. The track runs left to right on top, turns down through a right-hand half-circle, runs
 * right to left in the middle, turns down through a left-hand half-circle and runs left to right
 * at the bottom. onMeasure stores the size, updatePreNum sets how many steps are reached and
 * requests a redraw, and onDraw colours the track pieces and dots from that count. Each draw also
 * rebuilds the tap regions that onTouchEvent tests on release, and the tapped dot's zero-based
 * index goes to the listener set through setClickListener.
 */
package com.dordatec.mine.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.dordatec.common.utils.KLog
import com.dordatec.mine.R
import kotlin.math.roundToInt

class PVMap : View {

    private var mPaint: Paint? = null
    private var mCirclePaint: Paint? = null
    private var fontPaint: Paint? = null
    private var fontMetrics: Paint.FontMetrics? = null
    private var rectF: RectF? = null

    /**
     * As in CircleLine, this is read in dp and held in px; it also sets the row insets and the
     * column padding used in onDraw.
     */
    private var strokeWidth = 8
    private var normalColor: Int = Color.parseColor("#FFF9F9F9")
    private var preColor: Int = Color.parseColor("#FFF2994A")

    private var startAngle = 90f
    private var sweepAngle = 180f

    /**
     * Measured width and height in px, stored by onMeasure and used for every position in onDraw.
     */
    private var curWith: Float = 0f
    private var curHeight: Float = 0f

    //当前的进度
    private var curProgress = 0

    private var clickDow = false
    private var clickListener: PVMapClickListener? = null
    /**
     * Holds one square hit area per dot in drawing order, so a region's index equals its dot's
     * number minus one.
     */
    private val regList: MutableList<Region> = mutableListOf()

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
            context?.obtainStyledAttributes(attrs, R.styleable.PVMap)

        strokeWidth = SizeUtils.dp2px(
            (a?.getInteger(R.styleable.PVMap_pv_stroke_width, strokeWidth) ?: strokeWidth)
                .toFloat()
        )
        normalColor =
            a?.getColor(R.styleable.PVMap_pv_normal_color, normalColor) ?: normalColor
        preColor =
            a?.getColor(R.styleable.PVMap_pv_pre_color, preColor) ?: preColor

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

        // Fill style makes the dots solid discs; onDraw resets the colour for each dot.
        mCirclePaint = Paint().apply {
            color = preColor
        }
        mCirclePaint?.isAntiAlias = true
        mCirclePaint?.style = Paint.Style.FILL
        mCirclePaint?.strokeWidth = 4f

        // White text drawn on top of each dot for its step number.
        fontPaint = Paint().apply {
            textSize = SizeUtils.sp2px(14f).toFloat()
        }
        fontPaint?.isAntiAlias = true
        fontPaint?.color = Color.WHITE

    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        curWith = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        curHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()

        // onDraw replaces this full-size rectangle with the arc rectangles before reading it.
        rectF = RectF(
            0f + strokeWidth,
            0f,
            curWith - strokeWidth,
            curHeight
        )

        KLog.e("PVMap#onMeasure", "wl = $curWith , h = $curHeight")
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        KLog.e(
            "PVMap#onDraw",
            "rectF notNull = ${rectF != null} , mPaint notNull = ${mPaint != null}"
        )

        //内圆半径
        val r2 = (curHeight / 2)
        // Halves with integer division before converting, so a 25px stroke gives an offset of 12.
        val offset = (strokeWidth / 2).toFloat()
        // Uses integer arithmetic, so a 24px stroke gives 72 + 8 = 80px of side padding for the
        // first and last columns.
        val paddingX = strokeWidth * 3 + (strokeWidth / 3)

        //外圆直径
        val r1 = SizeUtils.dp2px(64f).toFloat()

        // Row centres sit three offsets below the top edge, at half height, and three offsets
        // above the bottom edge; a height of 300 with offset 12 gives 36, 150 and 264.
        val y1st = curHeight - offset * 3
        val y2st = r2 - 0f
        val y3st = offset * 3

        // The four columns split the width between the paddings into thirds; width 1080 with
        // padding 80 puts them at 80, about 386.7, about 693.3 and 1000.
        val x1st = paddingX.toFloat()
        val x2st = paddingX.toFloat() + (curWith - paddingX * 2) / 3
        val x3st = paddingX.toFloat() + (curWith - paddingX * 2) / 3 * 2
        val x4st = curWith - paddingX.toFloat() - 0f

        // Lists the rows top to bottom, the same order the dot numbering uses below.
        val yArr = arrayOf(y3st, y2st, y1st)
        val xArr = arrayOf(x1st, x2st, x3st, x4st)

        // Collects eleven track pieces in path order: three top segments, the right turn, three
        // middle segments, the left turn and three bottom segments. Piece n links dot n to dot
        // n+1.
        val drawList = mutableListOf<PVMapBean>()

        // Each point array holds one segment as x0, y0, x1, y1, since drawLines reads four floats
        // per line.
        drawList.add(
            PVMapBean(
                false, floatArrayOf(
                    x1st,
                    y3st,
                    x2st,
                    y3st
                )
            )
        )

        drawList.add(
            PVMapBean(
                false, floatArrayOf(
                    x2st,
                    y3st,
                    x3st,
                    y3st
                )
            )
        )

        drawList.add(
            PVMapBean(
                false, floatArrayOf(
                    x3st,
                    y3st,
                    x4st,
                    y3st
                )
            )
        )

        //top
        //右边
        rectF = RectF(
            curWith - r1,
            y3st + 0f,
            curWith - strokeWidth,
            r2 + 0f
        )

        // Starting at -90 (12 o'clock) and sweeping 180 clockwise gives the right half of the
        // oval, linking the top row's right end down to the middle row.
        val path1 = Path()
        rectF?.let {
            path1.addArc(
                it, -90f,
                sweepAngle
            )
        }
        drawList.add(
            PVMapBean(isPath = true, path = path1)
        )

        // The middle row's pieces are added right to left so the list follows the track from dot 5
        // towards dot 8.
        drawList.add(
            PVMapBean(
                false, floatArrayOf(
                    x3st,
                    y2st,
                    x4st,
                    y2st
                )
            )
        )

        drawList.add(
            PVMapBean(
                false, floatArrayOf(
                    x2st,
                    y2st,
                    x3st,
                    y2st
                )
            )
        )

        drawList.add(
            PVMapBean(
                false, floatArrayOf(
                    x1st,
                    y2st,
                    x2st,
                    y2st
                )
            )
        )

        //左边
        rectF = RectF(
            0f + strokeWidth,
            y2st + 0f,
            r1,
            y1st + 0f
        )

        // Starting at 90 (6 o'clock) and sweeping 180 clockwise gives the left half of the oval,
        // linking the middle row's left end down to the bottom row.
        val path2 = Path()
        rectF?.let {
            path2.addArc(
                it, 90f,
                sweepAngle
            )
        }

        drawList.add(
            PVMapBean(isPath = true, path = path2)
        )

        drawList.add(
            PVMapBean(
                false, floatArrayOf(
                    x1st,
                    y1st,
                    x2st,
                    y1st
                )
            )
        )

        drawList.add(
            PVMapBean(
                false, floatArrayOf(
                    x2st,
                    y1st,
                    x3st,
                    y1st
                )
            )
        )

        drawList.add(
            PVMapBean(
                false, floatArrayOf(
                    x3st,
                    y1st,
                    x4st,
                    y1st
                )
            )
        )

        //绘制
        var drawIndex = 0
        // drawIndex is incremented before the test, so piece n is highlighted only when
        // curProgress > n; with curProgress 3, pieces 1 and 2 light up and join dots 1 to 3.
        drawList.forEach { item ->

            drawIndex++

            if (curProgress > drawIndex) {
                mPaint?.color = preColor
            } else {
                mPaint?.color = normalColor
            }

            if (item.isPath) {
                val path = item.path ?: return
                mPaint?.let { paint ->
                    canvas?.drawPath(path, paint)
                }
            } else {
                val pts = item.pts ?: return
                mPaint?.let { paint ->
                    canvas?.drawLines(pts, paint)
                }
            }

        }

        //绘制圆点
        val circleRadius = SizeUtils.dp2px(12f).toFloat()
        val grayRadius = SizeUtils.dp2px(8f).toFloat()

        fontMetrics = fontPaint?.fontMetrics
        // Ascent is negative and descent positive, so half their sum moves the baseline to centre
        // the digits: ascent -30 and descent 8 give -22, which puts the baseline 11px below the
        // dot centre.
        val startY = (fontPaint?.ascent() ?: 0.toFloat()) + (fontPaint?.descent() ?: 0.toFloat())


        // Rebuilt on every draw so the regions follow the current size; each region is a square of
        // side twice circleRadius around its dot, even for the smaller grey dots.
        regList.clear()
        var posIndex = 0
        for (yIndex in yArr.indices) {

            val posY = yArr[yIndex]

            // Walks the middle row right to left so numbering follows the snake: 1 to 4 on top, 5
            // to 8 from right to left, and 9 to 12 on the bottom.
            val xList = if (yIndex == 1) {
                xArr.reversedArray()
            } else {
                xArr
            }

            for ((_, posX) in xList.withIndex()) {

                // posIndex is zero-based, so the first curProgress dots, up to twelve, get the
                // larger coloured circle and the rest get a smaller grey one.
                if (curProgress > posIndex) {
                    mCirclePaint?.color = preColor
                    mCirclePaint?.let {
                        canvas?.drawCircle(
                            posX,
                            posY,
                            circleRadius,
                            it
                        )
                    }
                } else {
                    mCirclePaint?.color = Color.parseColor("#FFC4C4C4")
                    mCirclePaint?.let {
                        canvas?.drawCircle(
                            posX,
                            posY,
                            grayRadius,
                            it
                        )
                    }
                }

                //点击区域
                regList.add(
                    Region(
                        (posX - circleRadius).roundToInt(),
                        (posY - circleRadius).roundToInt(),
                        (posX + circleRadius).roundToInt(),
                        (posY + circleRadius).roundToInt()
                    )
                )

                // Half the text width is subtracted so the number is centred horizontally on the
                // dot.
                val fontWidth = fontPaint?.measureText((posIndex + 1).toString()) ?: 0f

                //绘制序号
                fontPaint?.let {
                    if (canvas != null) {
                        canvas.drawText(
                            (posIndex + 1).toString(),
                            posX - fontWidth / 2,
                            posY - startY / 2,
                            it
                        )
                    }
                }

                posIndex++
            }

        }


    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        when (event?.action) {

            // Because the return below gives true for ACTION_DOWN, the gesture keeps coming to
            // this view and ACTION_UP arrives.
            MotionEvent.ACTION_DOWN -> {
                clickDow = true
            }

            MotionEvent.ACTION_UP -> {

                var contains = false

                // Regions are checked in order and the first hit wins; a release outside every
                // region calls nothing.
                for (index in regList.indices) {

                    contains = regList[index].contains(event!!.x.roundToInt(), event.y.roundToInt())

                    KLog.e("PVMap#onTouchEvent", "x = ${event.x} , y = ${event.y}")

                    if (contains) {
                        clickListener?.onItemClick(index)
                        KLog.e("PVMap#onTouchEvent", "is touch in block pos = $index")
                        break
                    }
                }

                clickDow = false
            }

            else -> {

            }
        }

        // For actions other than ACTION_DOWN, the result comes from View's default handling.
        return event?.action == MotionEvent.ACTION_DOWN || super.onTouchEvent(event)

    }


    /**
     * 更新指定的步骤
     *
     * @param num 需要更新到第num步
     */
    fun updatePreNum(num: Int) {
        // Values of twelve or more light every dot and piece; zero or less lights none.
        curProgress = num
        postInvalidate()
    }

    fun setClickListener(listener: () -> PVMapClickListener) {
        // The function is invoked once right away and only the listener it returns is kept; a
        // later call replaces it.
        clickListener = listener.invoke()
    }

}
