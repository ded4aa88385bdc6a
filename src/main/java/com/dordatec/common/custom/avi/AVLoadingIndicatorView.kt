/*
 * Draws five rounded bars whose heights rise and fall in a staggered wave, driven by an endless
 * one-second animator that feeds phase into onDraw. The animator runs only while the view is
 * attached and shown. Visibility changes and attachment both go through updateAnimation, and
 * detachment cancels it. smoothToShow and smoothToHide fade alpha over 200 ms and switch
 * visibility, which in turn starts or stops the animator.
 */
package com.dordatec.common.custom.avi

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.abs

/**
 * Loading animation. The only indicator drawn is "LineScaleIndicator": five bars that stretch and
 * shrink one after another; setIndicator keeps the name for that reason only.
 */
class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val bar = RectF()
    private var indicatorName = "LineScaleIndicator"
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    fun setIndicator(name: String) {
        indicatorName = name
        invalidate()
    }

    fun setIndicatorColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /** Fades the view in and runs the animation. */
    fun smoothToShow() {
        // Cancelling first stops a fade-out still in flight, so its end action cannot set GONE
        // after this call has shown the view.
        animate().cancel()
        alpha = 0f
        visibility = VISIBLE
        animate().alpha(1f).setDuration(200).start()
    }

    /** Fades the view out, then hides it (which stops the animation). */
    fun smoothToHide() {
        animate().cancel()
        animate().alpha(0f).setDuration(200).withEndAction { visibility = GONE }.start()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    private fun updateAnimation() {
        if (isAttachedToWindow && isShown) {
            // The isStarted check avoids restarting a running animator, which would snap the wave
            // back to phase 0 on every visibility event.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        // Five bars and four gaps of equal width share the space: a 90-pixel width gives 10-pixel
        // bars starting at 0, 20, 40, 60 and 80.
        val barW = w / 9
        for (i in 0 until 5) {
            // Each bar lags the previous one by a tenth of the cycle; its height goes 40%..100%.
            val t = (phase + 1f - i * 0.1f) % 1f
            // At phase 0.25, bar 0 gets t 0.25 and scale 0.7, and bar 1 gets t 0.15 and scale
            // 0.82. The added 1 keeps t non-negative before the modulo.
            val scale = 0.4f + 0.6f * abs(1f - 2f * t)
            val left = paddingLeft + barW * (i * 2)
            val barH = h * scale
            val top = paddingTop + (h - barH) / 2
            bar.set(left, top, left + barW, top + barH)
            canvas.drawRoundRect(bar, barW / 2, barW / 2, paint)
        }
    }
}
