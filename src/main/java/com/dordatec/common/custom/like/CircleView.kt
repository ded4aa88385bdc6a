/*
 * Draws one ring whose outer radius is a share of half the smaller side and whose inner radius is
 * a share of that outer radius, repainting whenever either progress changes.
 */
package com.dordatec.common.custom.like

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The ring of the like burst: a filled circle that grows with outerCircleRadiusProgress (0..1)
 * and is hollowed from the middle by innerCircleRadiusProgress (0..1).
 */
class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF5722") }

    var outerCircleRadiusProgress = 0f
        set(value) {
            field = value
            invalidate()
        }
    var innerCircleRadiusProgress = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val max = minOf(width, height) / 2f
        val outer = max * outerCircleRadiusProgress
        val inner = outer * innerCircleRadiusProgress
        // Nothing is drawn when the ring has no width, for example at outer progress 0 or inner
        // progress 1.
        if (outer <= inner) return
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outer - inner
        // A stroke centred between the two radii covers both. On a 100-pixel view with progresses
        // 1 and 0.4, outer is 50 and inner 20, so a 30-wide stroke at radius 35 fills 20 to 50.
        canvas.drawCircle(width / 2f, height / 2f, (outer + inner) / 2, paint)
    }
}
