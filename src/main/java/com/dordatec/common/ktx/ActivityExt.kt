/*
 * Helpers for activities: a null-safe liveness test in extension and plain-function form, and a
 * lazy delegate that binds a ViewBinding to the content the activity already shows.
 */
package com.dordatec.common.ktx

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Whether the activity is missing, finishing or destroyed. */
@JvmName("isActDestroyExt")
fun Activity?.isActDestroy(): Boolean = this == null || isFinishing || isDestroyed

fun isActDestroy(act: Activity?): Boolean = act.isActDestroy()

/**
 * `private val binding: XBinding by toBinding()`: binds the layout the activity has already set
 * as its content view (AbsActivity sets getLayoutId() in onCreate).
 */
inline fun <reified T : ViewBinding> Activity.toBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // The first child of android.R.id.content is the root set by setContentView. Reading the lazy
    // value before the content is set finds no child and fails.
    val root = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
    // Calls the binding class's static bind(View) by reflection, because it cannot be called
    // directly through T.
    T::class.java.getMethod("bind", View::class.java).invoke(null, root) as T
}
