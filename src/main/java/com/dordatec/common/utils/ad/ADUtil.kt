/*
 * Reports whether ad resources are still loading by reading the boolean stored under "SS_AD_LOAD"
 * through SpHelper. It can also warn the user with a toast while that flag is set, and checkInit
 * hands the same flag to a callback.
 */
package com.dordatec.common.utils.ad

import android.app.Activity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.utils.CommonUtil
import com.dordatec.common.utils.sp.SpHelper

/**
 * @description 广告工具类
 */
object ADUtil {

    private const val SPLASH_LOAD_TIMEOUT = 5000//开屏广告加载超时时间

    /**
     * Screen width converted from pixels to dp, less 24dp; for example, 1080px at density 3 gives
     * 360 - 24 = 336.
     */
    private val curWid = SizeUtils.px2dp(ScreenUtils.getAppScreenWidth().toFloat()) - 24f

    private val widNative = CommonUtil.instance.screenWidByDP - 32f

    /**
     * 检查下初始化是否完成
     */
    fun isNeedInit(needTip: Boolean = false): Boolean {
        val code = SpHelper.decodeBoolean("SS_AD_LOAD")
        // The toast shows only when the flag is set and the caller asked for a tip; the flag is
        // returned either way.
        if (code && needTip) {
            ToastUtils.showShort("正在加载广告资源，请稍后重试")
        }
        return code
    }

    fun checkInit(callback: (isOk: Boolean) -> Unit) {
        // Runs the callback at once on the caller's thread, and never shows the tip toast.
        callback(isNeedInit())
    }

    fun loadRewardVideo(act: Activity) {
    }

    fun destroyRewardVideo() {
    }

    fun destroySplash() {
    }
}
