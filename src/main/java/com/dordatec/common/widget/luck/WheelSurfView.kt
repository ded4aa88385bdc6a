package com.dordatec.common.widget.luck

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Prize wheel. setConfig gives it the slots (colour, text, icon each); slot 0 is centred under
 * the pointer at the top and the others follow clockwise. startRotate(position) spins it a few
 * turns clockwise by (position - 1) slots, so slot (n - position + 1) % n ends under the pointer,
 * and then reports rotateEnd. The ring image (huanImg) is drawn behind the slots.
 */
class WheelSurfView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The wheel's set-up; build() returns it for setConfig. Setter names follow the callers. */
    class Builder {
        internal var huanImgRes = 0
        internal var textColor = 0
        internal var textSize = 0f
        internal var colors: Array<Int?> = emptyArray()
        internal var deses: Array<String?> = emptyArray()
        internal var icons: List<Bitmap> = emptyList()
        internal var type = 0
        internal var typeNum = 0

        fun setmHuanImgRes(res: Int) = apply { huanImgRes = res }
        fun setmTextColor(color: Int) = apply { textColor = color }
        fun setmTextSize(size: Int) = apply { textSize = size.toFloat() }
        fun setmColors(colors: Array<Int?>) = apply { this.colors = colors }
        fun setmDeses(deses: Array<String?>) = apply { this.deses = deses }
        fun setmIcons(icons: List<Bitmap>) = apply { this.icons = icons }

        /** 1 = slots drawn by the view (the only kind there is). */
        fun setmType(type: Int) = apply { this.type = type }
        fun setmTypeNum(num: Int) = apply { typeNum = num }
        fun build() = this
    }

    private var config = Builder()
    private var ring: Bitmap? = null
    private var listener: RotateListener? = null
    private var angle = 0f
    private var animator: ValueAnimator? = null
    private val slotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()
    private val dst = Rect()

    fun setConfig(builder: Builder) {
        config = builder
        ring = if (builder.huanImgRes != 0) BitmapFactory.decodeResource(resources, builder.huanImgRes) else null
        textPaint.color = builder.textColor
        textPaint.textSize = builder.textSize
        invalidate()
    }

    fun setRotateListener(listener: RotateListener) {
        this.listener = listener
    }

    /** Spins to the 1-based position; ignored while a spin is running. */
    fun startRotate(position: Int) {
        val n = config.typeNum
        if (n <= 0 || animator?.isRunning == true) return
        listener?.rotateBefore(null)
        val slot = 360f / n
        val from = angle % 360f
        val to = 360f * TURNS + (position - 1) * slot
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = 4000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                listener?.rotating(it)
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val index = (n - position + 1) % n
                    listener?.rotateEnd(position, config.deses.getOrNull(index))
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height)
        val cx = width / 2f
        val cy = height / 2f
        ring?.let {
            dst.set((cx - size / 2f).toInt(), (cy - size / 2f).toInt(), (cx + size / 2f).toInt(), (cy + size / 2f).toInt())
            canvas.drawBitmap(it, null, dst, null)
        }
        val n = config.typeNum
        if (n <= 0) return
        // The slots sit inside the ring.
        val r = size / 2f * if (ring != null) 0.88f else 1f
        oval.set(cx - r, cy - r, cx + r, cy + r)
        val slot = 360f / n
        canvas.save()
        canvas.rotate(angle, cx, cy)
        for (i in 0 until n) {
            // Slot i is centred at i * slot degrees clockwise from the top.
            slotPaint.color = config.colors.getOrNull(i) ?: 0
            canvas.drawArc(oval, -90f + i * slot - slot / 2, slot, true, slotPaint)
            canvas.save()
            canvas.rotate(i * slot, cx, cy)
            config.deses.getOrNull(i)?.let { canvas.drawText(it, cx, cy - r * 0.7f, textPaint) }
            config.icons.getOrNull(i)?.let {
                val half = r * 0.12f
                val top = cy - r * 0.6f
                dst.set((cx - half).toInt(), top.toInt(), (cx + half).toInt(), (top + half * 2).toInt())
                canvas.drawBitmap(it, null, dst, null)
            }
            canvas.restore()
        }
        canvas.restore()
    }

    companion object {
        private const val TURNS = 5
    }
}
