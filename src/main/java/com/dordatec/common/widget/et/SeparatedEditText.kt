package com.dordatec.common.widget.et

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * PIN entry: maxLength boxes side by side, each showing one character (a dot when password is
 * true). The listener hears every change and, once every box is filled, textCompleted.
 * A long press offers to paste the clipboard (PasteDialog).
 */
class SeparatedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface TextChangedListener {
        fun textChanged(changeText: CharSequence)
        fun textCompleted(text: CharSequence)
    }

    private val maxLength = 6
    private val password = true
    private val density = resources.displayMetrics.density
    private val spacing = 8 * density
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.parseColor("#CCCCCC")
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val box = RectF()
    private var listener: TextChangedListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        background = null
        isCursorVisible = false
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text: CharSequence = s ?: ""
                listener?.textChanged(text)
                if (text.length == maxLength) listener?.textCompleted(text)
                invalidate()
            }
        })
        setOnLongClickListener {
            PasteDialog(context, this).apply {
                onPasteClick = {
                    val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
                    val pasted = clip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)
                    // Only digits go in, cut to the box count.
                    setText(pasted?.filter { it.isDigit() }?.take(maxLength) ?: "")
                }
            }.show()
            true
        }
    }

    fun setTextChangedListener(listener: TextChangedListener?) {
        this.listener = listener
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Keep the caret at the end, so typing always fills the next box.
        val len = text?.length ?: 0
        if (selStart != len || selEnd != len) setSelection(len) else super.onSelectionChanged(selStart, selEnd)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) return
        // Unless the height is fixed, make it fit square boxes (at most 48dp).
        val w = measuredWidth - paddingLeft - paddingRight
        val side = minOf(48 * density, (w - spacing * (maxLength - 1)) / maxLength)
        setMeasuredDimension(measuredWidth, side.toInt() + paddingTop + paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        val side = minOf(h, (w - spacing * (maxLength - 1)) / maxLength)
        val left = paddingLeft + (w - side * maxLength - spacing * (maxLength - 1)) / 2
        val top = paddingTop + (h - side) / 2
        val content = text?.toString() ?: ""
        textPaint.color = currentTextColor
        textPaint.textSize = textSize
        for (i in 0 until maxLength) {
            val x = left + i * (side + spacing)
            box.set(x, top, x + side, top + side)
            canvas.drawRoundRect(box, 4 * density, 4 * density, borderPaint)
            if (i >= content.length) continue
            if (password) {
                canvas.drawCircle(box.centerX(), box.centerY(), side / 8, textPaint)
            } else {
                val baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(content[i].toString(), box.centerX(), baseline, textPaint)
            }
        }
    }
}
