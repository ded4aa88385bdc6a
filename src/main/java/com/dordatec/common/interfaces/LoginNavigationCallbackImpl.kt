/*
 * Navigation callback for ARouter in which each routing stage (found, lost, arrival, interrupt)
 * only writes a log line under one fixed tag, ignoring the postcard and leaving navigation
 * unchanged.
 */
package com.dordatec.common.interfaces

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.dordatec.common.utils.KLog

class LoginNavigationCallbackImpl : NavigationCallback {
    override fun onFound(postcard: Postcard?) {
        KLog.e("LoginNavigationCallbackImpl", "onFound ")
    }

    override fun onLost(postcard: Postcard?) {
        KLog.e("LoginNavigationCallbackImpl", "onLost ")
    }

    override fun onArrival(postcard: Postcard?) {
        KLog.e("LoginNavigationCallbackImpl", "onArrival ")
    }

    override fun onInterrupt(postcard: Postcard?) {
        KLog.e("LoginNavigationCallbackImpl", "onInterrupt ")
    }
}
