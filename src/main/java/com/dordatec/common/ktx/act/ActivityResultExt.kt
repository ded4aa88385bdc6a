/*
 * Lets code start an activity for a result without registering a launcher in advance, and lets the
 * started activity hand its values back. The launcher works on an ActivityResultRegistry taken
 * from a ComponentActivity, or from a fragment's host activity. finishResult is the other side: it
 * sets RESULT_OK with the extras and closes.
 */
package com.dordatec.common.ktx.act

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dordatec.common.ktx.checkLoginTo
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts an activity and hands its result to a callback, at any time (no registration in
 * onCreate): each launch registers a one-off launcher that unregisters itself on the result.
 */
class ActResultLauncher(private val registry: ActivityResultRegistry) {

    /** [needLogin]: start it only for a logged-in user (else the login screen opens). */
    fun launch(intent: Intent, needLogin: Boolean, callback: ActivityResultCallback<ActivityResult>) {
        // Checks login first; when logged out nothing is registered or started.
        if (needLogin && !checkLoginTo()) return
        // Declared before registering so the callback can reach its own launcher; it is set by the
        // time a result arrives.
        var launcher: ActivityResultLauncher<Intent>? = null
        // The key comes from a process-wide counter, e.g. act_result_1, then act_result_2, so
        // concurrent launches never share a registration.
        launcher = registry.register(
            "act_result_" + SEQ.incrementAndGet(),
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Registering without a lifecycle owner is never undone automatically, so the launcher
            // unregisters itself before delivering the result.
            launcher?.unregister()
            callback.onActivityResult(it)
        }
        launcher.launch(intent)
    }

    private companion object {
        val SEQ = AtomicInteger()
    }
}

/** null when the activity cannot deliver results this way (not a ComponentActivity). */
fun Activity.getActivityResult(): ActResultLauncher? =
    (this as? ComponentActivity)?.let { ActResultLauncher(it.activityResultRegistry) }

/**
 * null when the fragment is not attached to an activity.
 */
fun Fragment.getActivityResult(): ActResultLauncher? = activity?.getActivityResult()

/** Returns the picked values to the caller (RESULT_OK) and closes. */
fun Activity.finishResult(vararg pairs: Pair<String, Any?>) {
    // bundleOf accepts only types a Bundle can hold; any other value throws
    // IllegalArgumentException.
    setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf(*pairs)))
    finish()
}
