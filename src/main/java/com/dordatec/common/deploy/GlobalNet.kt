/*
 * Wraps several HTTP requests whose JSON replies are parsed with Gson and passed to Kotlin
 * callbacks, with some results also cached in GlobalConfig or stored through SpUtil. doAppInfo
 * stores an audit version code, an audit channel list and a first-start flag, and isAudit and
 * isLastVersion later read them back. Audit checks therefore depend on doAppInfo having succeeded
 * at some point, and on getChannelName reading the channel from manifest metadata. Every callback
 * runs once per request, on success or on error, except in doAppInfo, which has no callback.
 */
package com.dordatec.common.deploy

import android.content.pm.PackageManager
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.bean.AppUpdateBean
import com.dordatec.common.bean.MBalanceBean
import com.dordatec.common.bean.MRuleInfoBean
import com.dordatec.common.bean.PAppDescSetBean
import com.dordatec.common.bean.PAppDescSetParent
import com.dordatec.common.bean.PWorldPointParent
import com.dordatec.common.bean.UploadImgBean
import com.dordatec.common.http.GoodsHttpUtil
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.http.MineHttpUtil
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.scaleDown
import com.dordatec.common.ktx.scaleDownStr
import com.dordatec.common.utils.sp.SpUtil
import java.io.File
import java.math.BigDecimal

object GlobalNet {

    fun doMineRatio(callback: () -> Unit) {
    }

    /**
     * 余额查询
     */
    @Deprecated("")
    fun doMineBalance(isSvZone: Boolean, callback: (Boolean, String?) -> Unit) {
        // The balance is commission plus shopCommission, where a missing or non-numeric field
        // counts as zero. For example, "1.50" and "2.25" give "3.75", while the sv zone gives only
        // "1.50".
        MineHttpUtil.mineBalance(object : HttpCallback() {

            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // Unlike the other requests, the response code is not checked here, and an empty
                // body still reports success with "0.00".
                if (!info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, MBalanceBean::class.java)

                    val commission = bean.commission?.toBigDecimalOrNull() ?: BigDecimal("0.00")
                    val shopCommission = bean.shopCommission?.toBigDecimalOrNull() ?: BigDecimal("0.00")
                    val total = commission.add(shopCommission)

                    // Only in the sv zone is a value cached in GlobalConfig.mineBalance, and that
                    // value is the commission alone, not the total.
                    if (isSvZone) {
                        GlobalConfig.mineBalance = commission
                        callback(true, commission.scaleDownStr(2))
                    } else {
                        callback(true, total.scaleDownStr(2))
                    }
                } else {
                    callback(true, "0.00")
                }
            }

            override fun onError() {
                super.onError()
                callback(false, null) //失败返回空
            }
        })
    }

    /**
     * 世界加持点查询
     */
    fun doMinePoint(callback: (Boolean, String?, String?) -> Unit) {
        GoodsHttpUtil.pWorldInfo(object : HttpCallback() {

            override fun onSuccess(code: Int, msg: String?, info: String?) {

                if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, PWorldPointParent::class.java)
                    // Points are scaled to 5 decimals and balance is left as parsed, with zeros as
                    // fallbacks when a field is missing.
                    val point = bean.data?.worldPoints?.toBigDecimalOrNull().scaleDown(5) ?: BigDecimal("0.00000")
                    val money = bean.data?.balance?.toBigDecimalOrNull() ?: BigDecimal("0.00")

                    GlobalConfig.mineBalance = money
                    GlobalConfig.minePoint = point
                    // The callback gets the raw strings from the response, not the scaled values
                    // cached above, so it can receive null even when it reports success.
                    callback(true, bean.data?.worldPoints, bean.data?.balance)
                } else {
                    callback(false, null, null)
                }
            }

            override fun onError() {
                super.onError()
                callback(false, null, null)
            }
        })
    }


    //更新应用信息
    fun doAppInfo() {
        LMainHttpUtil.getAppUpdate(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // On a failed code or an empty body nothing is stored and nothing is reported.
                if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, AppUpdateBean::class.java)
                    SpUtil.getInstance().setStringValue("auditCode", bean.verifyVersionCode)
                    SpUtil.getInstance().setStringValue("auditChannel", bean.androidQdh)
                    // This flag records that audit data has been fetched, and isAudit treats the
                    // app as under audit while it reads false.
                    SpUtil.getInstance().setBooleanValue("isFirstStart", true)
                }
            }
        })
    }

    //获取渠道名
    fun getChannelName(): String {
        var channelName = ""
        try {
            val packageManager = CommonAppContext.sInstance.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(
                    CommonAppContext.sInstance.packageName,
                    PackageManager.GET_META_DATA
                )
                if (applicationInfo.metaData != null) {
                    // String concatenation turns any metadata value into text, so a missing key
                    // gives "null" rather than an empty string.
                    channelName = "" + applicationInfo.metaData["UMENG_CHANNEL"]
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // The fallback "Unknown" covers missing metadata and a failed package lookup.
        if (TextUtils.isEmpty(channelName)) {
            channelName = "Unknown"
        }
        return channelName
    }

    fun isLastVersion(): Boolean {
        val currentVersionCode = AppUtils.getAppVersionCode()
        val auditCode = SpUtil.getInstance().getStringValue("auditCode")
        // An empty or non-numeric stored code becomes 0, so any installed version passes. With
        // version 12 installed, "12" returns true and "13" returns false.
        val verifyVersionCode = if (auditCode.toIntOrNull() == null) 0 else auditCode.toInt()
        return currentVersionCode >= verifyVersionCode
    }

    //是否在审核中
    fun isAudit(): Boolean {
        val isFirstStart = SpUtil.getInstance().getBooleanValue("isFirstStart")
        // Until doAppInfo has stored data, the app is assumed to be under audit.
        if (!isFirstStart) {
            return true
        }
        val auditChannel = SpUtil.getInstance().getStringValue("auditChannel")
        val qName = getChannelName()
        // auditChannel is a comma-separated list matched exactly against the channel name. With
        // "a,b" and channel "b", the version check decides, while channel "c" gives false.
        return if (!auditChannel.split(",").contains(qName)) {
            false
        } else isLastVersion()
    }

    /**
     * 获取app资讯信息
     */
    fun doAppDescSet(callback: (PAppDescSetBean?) -> Unit) {
        GoodsHttpUtil.pAppDescSet(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // On failure, any server message is shown as a toast and the callback receives
                // null, so the callback runs on every success path.
                val bean = if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                    Gson().fromJson(info, PAppDescSetParent::class.java).list
                } else {
                    msg?.let { ToastUtils.showShort(it) }
                    null
                }

                callback(bean)
            }

            override fun onError() {
                super.onError()
                callback(null)
            }
        })
    }

    //获取规则说明
    fun doRuleInfo(type: String, callback: (String?) -> Unit) {
        LMainHttpUtil.getRuleInfo(type, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                var detail: String? = null

                // detail stays null on failure, and the server message, if any, is shown as a
                // toast.
                if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, MRuleInfoBean::class.java)
                    detail = bean.detail
                } else {
                    msg?.let { ToastUtils.showShort(it) }
                }

                callback(detail)
            }

            override fun onError() {
                super.onError()
                callback(null)
            }
        })
    }

    /**
     * 文件上传
     */
    fun uploadImg(file: File, callback: (bean: UploadImgBean?) -> Unit) {
        LMainHttpUtil.mineUploadImg(file, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // A failed upload gives null with no toast, so showing an error to the user is
                // left to the caller.
                val bean = if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                    Gson().fromJson(info, UploadImgBean::class.java)
                } else null

                callback(bean)
            }

            override fun onError() {
                super.onError()
                callback(null)
            }
        })
    }

    fun doUMDevice() {
    }
}
