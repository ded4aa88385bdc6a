// Support for the Android-PickerView stand-in (not served): makes the calls in this package of the form
// picker.findViewById<View>(id) compile; the member BasePickerView.findViewById(Int) takes no type argument.
package com.dordatec.mine.ui.apply

import android.view.View
import com.bigkoo.pickerview.view.BasePickerView

/**
 * Calls the member lookup, which Kotlin prefers over this extension, then casts unchecked; a wrong
 * V throws only where the value is used.
 */
@Suppress("UNCHECKED_CAST")
fun <V : View> BasePickerView.findViewById(id: Int): V? = findViewById(id) as V?
