/*
 * Forces each item's width to exactly a quarter of the display width, whatever the parent offers,
 * and passes the parent's height rule through unchanged.
 */
package com.dordatec.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * LinearLayout that takes a quarter of the screen width, so four items fill a row.
 */
class MyLinearLayout4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Integer division drops the remainder: a 1082-pixel screen gives 270 per item, so four
        // items span only 1080.
        val quarter = resources.displayMetrics.widthPixels / 4
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(quarter, View.MeasureSpec.EXACTLY), heightMeasureSpec)
    }
}
