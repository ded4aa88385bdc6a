/*
 * Draws seven dots spaced evenly round the centre, pushed outward and shrunk by currentProgress,
 * which the setter clamps to 0..1 before redrawing.
 */
package com.dordatec.common.custom.like

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * The dots of the like burst: DOTS_COUNT dots fly outward and shrink as currentProgress goes
 * from 0 to 1.
 */
class DotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val colors = intArrayOf(
        Color.parseColor("#FFC107"), Color.parseColor("#FF9800"),
        Color.parseColor("#FF5722"), Color.parseColor("#F44336")
    )
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var currentProgress = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // At exactly 0 or 1 nothing shows, so the burst leaves no dots before it starts or after
        // it ends.
        if (currentProgress <= 0f || currentProgress >= 1f) return
        val maxRadius = minOf(width, height) / 2f
        // On a 120-pixel view at progress 0.5, maxRadius is 60, so dots sit 24 pixels out with
        // radius 2.5.
        val distance = maxRadius * 0.8f * currentProgress
        val dotRadius = maxRadius / 12 * (1 - currentProgress)
        for (i in 0 until DOTS_COUNT) {
            // Successive dots are 360/7 degrees apart, about 51.4 degrees, starting at the
            // positive x axis.
            val angle = Math.toRadians(i * 360.0 / DOTS_COUNT)
            // Four colours cycle over seven dots, so dots 4 to 6 repeat the first three colours.
            paint.color = colors[i % colors.size]
            canvas.drawCircle(
                width / 2f + (distance * cos(angle)).toFloat(),
                height / 2f + (distance * sin(angle)).toFloat(),
                dotRadius, paint
            )
        }
    }

    companion object {
        private const val DOTS_COUNT = 7
    }
}
