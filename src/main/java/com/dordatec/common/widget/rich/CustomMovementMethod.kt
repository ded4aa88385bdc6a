package com.dordatec.common.widget.rich

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Lets links and clickable images in a TextView take taps, while touches anywhere else go on to
 * the parents (the TextView itself does not scroll or swallow them).
 */
class CustomMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false
        val layout = widget.layout ?: return false
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        // A tap right of the line's end is not on the last span of that line.
        if (x > layout.getLineRight(line)) return false
        val link = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull() ?: return false
        if (action == MotionEvent.ACTION_UP) link.onClick(widget)
        return true
    }

    companion object {
        private val instance by lazy { CustomMovementMethod() }

        fun getInstance(): MovementMethod = instance
    }
}
