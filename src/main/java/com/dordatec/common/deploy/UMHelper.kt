/*
 * Configures the analytics, push, social-share and crash-report SDKs, using the channel name from
 * GlobalNet.getChannelName. preInit passes the app key and channel on their own, while init does
 * the full setup, registers for push and installs the message handler. When push registration
 * returns a device token, it is stored through SpHelper under SpConst.UM_DEVICE before
 * GlobalNet.doUMDevice is called.
 */
package com.dordatec.common.deploy

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.dordatec.common.utils.DeviceUtil
import com.dordatec.common.utils.KLog
import com.dordatec.common.utils.sp.SpConst
import com.dordatec.common.utils.sp.SpHelper
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig

object UMHelper {

    /**
     * 消息推送
     */
    fun messageHandler(context: Context) {
        // This replaces the push agent's message handler. Custom messages still get the default
        // handling and are then logged.
        PushAgent.getInstance(context).messageHandler = object : UmengMessageHandler() {
            override fun dealWithCustomMessage( context: Context, msg: UMessage) {
                super.dealWithCustomMessage(context, msg);
                //自定义消息事件的回调处理
                KLog.e("messageHandler", "msg = $msg")
            }
        }
    }

    fun preInit(context: Context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", GlobalNet.getChannelName())
    }

    fun init(context: Context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", GlobalNet.getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
        MobclickAgent.setCatchUncaughtExceptions(false) //不防崩溃

        //推送相关
        val pushAgent = PushAgent.getInstance(context)
        // Registration reports back through this callback. A token is stored and passed on only
        // when it is non-null, and a failure is only logged.
        pushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                if (deviceToken != null) {
                    SpHelper.encode(SpConst.UM_DEVICE, deviceToken)
                    GlobalNet.doUMDevice()
                }
                KLog.e("UMHelper", "注册成功 deviceToken:$deviceToken")
            }

            override fun onFailure(errCode: String?, errDesc: String?) {
                KLog.e("UMHelper", "注册失败 code:$errCode, desc:$errDesc")
            }
        })
        messageHandler(context) //设置消息推送处理

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET") // 微信
        // The authority is built from the package name and has to match a FileProvider authority
        // that the app declares.
        PlatformConfig.setWXFileProvider("${AppUtils.getAppPackageName()}.fileprovider")

        // Crash reports are tagged with the DeviceUtil ID and the device model.
        CrashReport.setDeviceId(context, DeviceUtil.getOnlyID())
        CrashReport.setDeviceModel(context, Build.MODEL)
    }
}
