/*
 * Plain-function forms of existing extensions. Each one forwards to the extension of the same
 * name, so both forms always give the same result.
 */
package com.dordatec.common.ktx

import android.view.View
import android.widget.TextView

/**
 * Function forms of the CommonKtx extensions (`str(et)` for `et.str()`...), as many callers
 * write them.
 */
fun str(tv: TextView) = tv.str()

fun strIsNull(tv: TextView?) = tv.strIsNull()

fun isNull(s: String?) = s.isNull()

fun notNull(s: String?) = s.notNull()

fun colorInt(color: String) = color.colorInt()

fun stripZero(s: String?) = s.stripZero()

fun setGone(view: View, isGone: Boolean) = view.setGone(isGone)
