/*
 * Styles sales tags by one test, shopValue.moreThan(). When it holds, the tag uses red #EB5757
 * and, on a TextView, the text 购; otherwise it uses orange #F2994A and 赚. TextViews get a solid
 * background with radius 10f, and LinearLayouts get a stroke.
 */
package com.dordatec.common.ktx

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.dordatec.common.utils.DrawableUtil

fun TextView?.setSvTagBg(shopValue: String?) {
    // A null view still evaluates moreThan but skips every assignment.
    if (shopValue.moreThan()) {
        this?.background = DrawableUtil.getSolid(10f, "#EB5757")
        this?.text = "购"
    } else {
        this?.background = DrawableUtil.getSolid(10f, "#F2994A")
        this?.text = "赚"
    }
}

fun String?.getSvTagColor(): Int {
    return if (this.moreThan()) {
        Color.parseColor("#ffeb5757")
    } else {
        Color.parseColor("#F2994A")
    }
}

fun LinearLayout?.setSvTagBg(shopValue: String?) {
    if (shopValue.moreThan()) {
        this?.background = DrawableUtil.getStroke(10f, "#EB5757")
    } else {
        this?.background = DrawableUtil.getStroke(10f, "#F2994A")
    }
}
