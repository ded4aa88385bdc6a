package com.dordatec.common.utils.sp

import android.content.Context

/**
 * Context-taking access to the app's key-value store (the same file as SpHelper); used to wipe it
 * on logout.
 */
class SpUtils private constructor() {

    fun clear() = SpHelper.clearAll()

    companion object {
        private val instance = SpUtils()

        @JvmStatic
        fun getInstance(context: Context?): SpUtils = instance
    }
}
