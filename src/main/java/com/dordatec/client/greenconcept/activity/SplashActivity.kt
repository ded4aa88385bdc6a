/*
 * Fires the app-info request, then waits SPLASH_TIME on the main looper before it chooses a route
 * and finishes. The route is chosen when the delay ends, so isAudit is read 1500 ms after
 * doAppInfo was called, not at creation.
 */
package com.dordatec.client.greenconcept.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dordatec.common.deploy.GlobalNet
import com.dordatec.common.utils.route.RouteConst
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.common.utils.sp.SpHelper

/**
 * Asks the server for the app info (audit switch), then after a short wait opens the noise-meter
 * face while under audit, else the main screen when logged in, else the login screen.
 */
class SplashActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GlobalNet.doAppInfo()
        handler.postDelayed({
            // Audit is checked first, so during audit even a logged-in user gets the meter route.
            val path = when {
                GlobalNet.isAudit() -> RouteConst.MAIN_METER_MAIN
                SpHelper.decodeBoolean("isLogin") -> RouteConst.MAIN_ACT_MAIN
                else -> RouteConst.MAIN_ACT_LOGIN
            }
            RouteUtil.forward(path)
            finish()
        }, SPLASH_TIME)
    }

    override fun onDestroy() {
        // Drops the pending runnable, so a splash closed early never forwards.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_TIME = 1500L
    }
}
