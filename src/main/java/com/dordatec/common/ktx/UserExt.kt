/*
 * Session helpers built on the key-value store. They test login and open the login screen on
 * failure, pass the user id to analytics and crash reporting, map the stored bank channel to a pay
 * type, and open the game centre in the app's web view.
 */
package com.dordatec.common.ktx

import com.dordatec.common.activity.HWebViewActivity
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.em.PayTypeEnum
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.common.utils.sp.SpHelper
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent

/** H5 game centre (闪电玩); HWebViewActivity sends it the Referer it needs. */
const val GAME_CENTER_URL = "http://www.shandw.com/"

/**
 * Needs both the flag and a non-empty token, so a set flag with a cleared token counts as logged
 * out.
 */
private fun isLogin(): Boolean = SpHelper.decodeBoolean("isLogin") && SpHelper.decodeString("token").isNotEmpty()

/** Whether the user is logged in; if not, opens the login screen. */
fun checkLoginTo(): Boolean {
    if (isLogin()) return true
    RouteUtil.forwardLogin()
    return false
}

/**
 * Tells the analytics and crash SDKs who the logged-in user is. They run only after the privacy
 * consent (SpHelper "isEnterPrivacy"), so nothing is sent before it.
 */
fun allSdkSetId() {
    val uid = SpHelper.decodeString("uid")
    // Returns without sending when there is no uid or no consent, so calling it before login or
    // consent does nothing.
    if (uid.isEmpty() || !SpHelper.decodeBoolean("isEnterPrivacy")) return
    MobclickAgent.onProfileSignIn(uid)
    CrashReport.setUserId(uid)
}

/** Bank-card pay type of the user's channel (GlobalConfig.BK_PAY_CHANNEL). */
val curBankEnum: PayTypeEnum
    get() = when (GlobalConfig.BK_PAY_CHANNEL) {
        // Matched by each enum's phpVal. An empty or unknown channel, the default before the user
        // info arrives, falls to PAY_HF_BANK.
        PayTypeEnum.PAY_YS_BANK.phpVal -> PayTypeEnum.PAY_YS_BANK
        PayTypeEnum.PAY_DG_BANK.phpVal -> PayTypeEnum.PAY_DG_BANK
        else -> PayTypeEnum.PAY_HF_BANK
    }

fun toGoGameCenter() {
    HWebViewActivity.forward(GAME_CENTER_URL, "游戏中心", true)
}
