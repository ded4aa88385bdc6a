/*
 * Configures itself once in init as vertically centred single-line text with marquee ellipsizing;
 * setText only swaps the text and the selected state.
 */
package com.dordatec.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * One-line notice text that scrolls sideways (marquee) when it is wider than the view.
 */
class SMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The marquee only applies to single-line text.
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without limit.
        marqueeRepeatLimit = -1
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Shows text; scroll = true starts the marquee (a TextView only scrolls while selected or
     * focused), false shows it still.
     */
    fun setText(text: String, scroll: Boolean) {
        this.text = text
        isSelected = scroll
    }
}
