/*
 * Draws a dial whose geometry is recomputed from the view size on every draw. It draws the grey
 * full arc, then a coloured arc up to db, then the labelled ticks and last the needle, so the
 * needle sits on top. Setting db clamps the value and invalidates the view, which triggers the
 * redraw.
 */
package com.dordatec.client.main.ui.meter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * Decibel gauge: a 240° dial from 0 to 120 dB with a tick and label every 10 dB, the part up to
 * the current value coloured, and a needle pointing at db.
 */
class Speedometer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 10 * density
    }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        strokeWidth = density
        textSize = 10 * density
        textAlign = Paint.Align.CENTER
    }
    private val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF5722")
        strokeWidth = 3 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    /** The value shown, in dB; kept within 0..120. */
    var db = 0f
        set(value) {
            // For example, 150 becomes 120 and -5 becomes 0, so the arcs and needle never pass the
            // ends of the dial.
            field = value.coerceIn(0f, MAX_DB)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        // The centre sits 10% of the height below the middle, because the opening of the dial is
        // at the bottom.
        val cy = height / 2f + height * 0.1f
        // The radius fits both width and height, less the stroke width, so the thick arc stays
        // inside the view.
        val r = minOf(width / 2f, height * 0.55f) - arcPaint.strokeWidth
        // A tiny or not-yet-measured view gives a non-positive radius and draws nothing.
        if (r <= 0) return
        oval.set(cx - r, cy - r, cx + r, cy + r)
        arcPaint.color = Color.parseColor("#E6E6E6")
        canvas.drawArc(oval, START, SWEEP, false, arcPaint)
        arcPaint.color = Color.parseColor("#1BC9A0")
        canvas.drawArc(oval, START, SWEEP * db / MAX_DB, false, arcPaint)

        for (v in 0..MAX_DB.toInt() step 10) {
            // Angles follow Canvas: 0° points right and angles grow clockwise, so 0 dB sits at
            // 150°, 60 dB at 270° (straight up) and 120 dB at 390°, which is 30°.
            val a = Math.toRadians((START + SWEEP * v / MAX_DB).toDouble())
            val c = cos(a).toFloat()
            val s = sin(a).toFloat()
            val inner = r - arcPaint.strokeWidth
            canvas.drawLine(cx + inner * c, cy + inner * s, cx + (inner - 6 * density) * c, cy + (inner - 6 * density) * s, tickPaint)
            val tr = inner - 16 * density
            // Shifting the baseline down by a third of the text size roughly centres each label on
            // its point.
            canvas.drawText(v.toString(), cx + tr * c, cy + tr * s + tickPaint.textSize / 3, tickPaint)
        }

        val a = Math.toRadians((START + SWEEP * db / MAX_DB).toDouble())
        val len = r - 26 * density
        canvas.drawLine(cx, cy, cx + len * cos(a).toFloat(), cy + len * sin(a).toFloat(), needlePaint)
        canvas.drawCircle(cx, cy, 5 * density, needlePaint)
    }

    companion object {
        private const val MAX_DB = 120f
        private const val START = 150f
        private const val SWEEP = 240f
    }
}
