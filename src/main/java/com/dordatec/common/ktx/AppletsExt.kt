/*
 * Launches a WeChat mini program page through the WeChat OpenSDK. It creates and registers an API
 * object, builds a launch request with the applet id and path, picks release or trial type from
 * the build flag, and then sends the request.
 */
package com.dordatec.common.ktx

import android.os.Build
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.deploy.CommonAppContext
import com.dordatec.common.deploy.Constants
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 跳转小程序
 */
fun goWxApplet(
    pageUrl: String,
    appId: String = "YOUR_WX_APP_ID",
    appletsId: String = "YOUR_APPLET_ORIGINAL_ID"
) {
    val iwxapi = WXAPIFactory.createWXAPI(CommonAppContext.sInstance, appId)
    iwxapi.registerApp(appId)
    if (!iwxapi.isWXAppInstalled) {
        ToastUtils.showShort("您还未安装微信")
    }
    val req = WXLaunchMiniProgram.Req()
    req.userName = appletsId //小程序的原始id
    req.path = pageUrl //拉起小程序页面的可带参路径
    // 0 为正式版，2 为体验版
    if (Constants.SECRET.IS_PRODUCT) {
        req.miniprogramType = 0
    } else {
        req.miniprogramType = 2
    }
    // On Huawei ROMs running Android 10 (API 29) or later, WeChat itself is opened first, before
    // the launch request is sent.
    if (RomUtils.isHuawei()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            iwxapi.openWXApp()
        }
    }

    iwxapi.sendReq(req)
}
