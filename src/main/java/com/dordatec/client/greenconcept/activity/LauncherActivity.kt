/*
 * Decides on each start whether the privacy prompt is needed, using the "isEnterPrivacy" flag in
 * SpHelper. Agreeing stores the flag, runs the three CommonAppContext loaders and hands over to
 * the splash route. The flag is written only on agreement, so a refusal brings the prompt back on
 * the next start.
 */
package com.dordatec.client.greenconcept.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dordatec.common.deploy.CommonAppContext
import com.dordatec.common.dialog.PrivacyDialog
import com.dordatec.common.utils.route.RouteConst
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.common.utils.sp.SpHelper

/**
 * The app's entry: on the first start the user must agree to the privacy terms; the SDKs start
 * after that, then the splash decides where to go. Refusing closes the app.
 */
class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (SpHelper.decodeBoolean("isEnterPrivacy")) {
            toSplash()
            return
        }
        PrivacyDialog.load(this) { isAgree ->
            if (isAgree) {
                SpHelper.encode("isEnterPrivacy", true)
                CommonAppContext.sInstance.loadSSAd()
                CommonAppContext.sInstance.loadBugLy()
                CommonAppContext.sInstance.loadOther()
                toSplash()
            } else {
                finish()
            }
        }
    }

    /**
     * Finishes after forwarding, so back from the next screen does not land here.
     */
    private fun toSplash() {
        RouteUtil.forward(RouteConst.APP_SPLASH)
        finish()
    }
}
