/*
 * Kotlin helpers: an activity-side alias for content-view binding, and a debounce for EditText
 * that waits for typing to pause before running an action.
 */
package com.dordatec.common.ktx.bind

import android.app.Activity
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBinding
import com.dordatec.common.ktx.toBinding as contentBinding

/** Same as com.dordatec.common.ktx.toBinding: binds the activity's content view. */
inline fun <reified T : ViewBinding> Activity.toBinding(): Lazy<T> = contentBinding()

/** Runs [action] once the text has stopped changing for [timeoutMs]. */
fun EditText.textChangeDebounce(timeoutMs: Long, action: () -> Unit) {
    // One Runnable instance is kept so removeCallbacks can find and cancel the earlier post.
    val task = Runnable { action() }
    doAfterTextChanged {
        // Each edit cancels the pending run: with 300 ms, edits at 0 and 200 ms run the action
        // once, at 500 ms.
        removeCallbacks(task)
        postDelayed(task, timeoutMs)
    }
}
