/*
 * Sends the user to install an update, either through a confirm dialog or directly via a browser
 * or an app store. showUpdatePopup keeps its dialog in mConfirmPopup so the button callbacks can
 * dismiss it, and its confirm action goes to goOfficialWebsite or goAppStore. goAppStore resolves
 * a store intent through the getAppStoreIntent overloads, which all lead to the two-argument
 * version. When none resolves, it falls back to the browser. Store detection queries the
 * PackageManager of the application returned by Utils.getApp().
 */
package com.dordatec.common.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView

/**
 * Description：应用商店工具类
 *
 */
object MarketUtil {

    private val TAG = "AppStoreUtils"

    /**
     * Google Play 应用商店包名
     */
    private const val GOOGLE_PLAY_APP_STORE_PACKAGE_NAME = "com.android.vending"

    /**
     * The button callbacks read this field when they are clicked, so they act on whichever popup
     * was created last.
     */
    private var mConfirmPopup: ConfirmPopupView? = null

    /**
     * 显示App强制更新弹框
     * @param strUrl
     * @param isOfficial 是否为官方版本，官方版本强制用官网下载
     */
    fun showUpdatePopup(act: Activity, strUrl: String,
                        isOfficial: Boolean=true,isForce: Boolean=true){
        // autoDismiss(false) keeps the dialog open after a click. With isForce true it also
        // ignores outside touches and Back, so confirm leaves it showing and cancel is the only
        // way out, which exits the app.
        mConfirmPopup = XPopup.Builder(act)
            .autoDismiss(false)
            .dismissOnTouchOutside(!isForce)
            .dismissOnBackPressed(!isForce)
            .asConfirm(
                "", "为确保您的最佳体验，请下载最新版本APP", {
                    if (isOfficial) {
                        goOfficialWebsite(strUrl)
                    } else {
                        goAppStore(strUrl)
                    }
                    // In the forced case the popup is not dismissed, so it is still showing when
                    // the user returns from the browser or store.
                    if (!isForce) mConfirmPopup?.dismiss()
                }, {
                    if (isForce) {
                        AppUtils.exitApp()
                    }else {
                        mConfirmPopup?.dismiss()
                    }
                })
        mConfirmPopup?.show()
    }

    /**
     * 跳转至官方网站下载app
     *
     * @param strUrl
     */
    fun goOfficialWebsite(strUrl: String) {
        val uri = Uri.parse(strUrl)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // CATEGORY_BROWSABLE limits matches to activities that accept links opened from a
            // browser.
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = uri
        }
        ActivityUtils.startActivity(intent)
    }

    /**
     * 跳转至应用商店下载app
     * @param strUrl
     */
    fun goAppStore(strUrl: String) {
        val intent = getAppStoreIntent()
        if (intent == null) {
            goOfficialWebsite(strUrl)
        } else {
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * 跳转到本应用的首页
     *
     * @return
     */
    fun getAppStoreIntent(): Intent? {
        val packageName = Utils.getApp().packageName
        // The no-package overloads use this app's own package name; this one leaves the Google
        // Play store out of the preference.
        return getAppStoreIntent(packageName, false)
    }

    /**
     * 跳转到本应用的首页
     *
     * @param isIncludeGooglePlayStore 是否包含谷歌应用商店
     * @return
     */
    fun getAppStoreIntent(isIncludeGooglePlayStore: Boolean): Intent? {
        val packageName = Utils.getApp().packageName
        return getAppStoreIntent(packageName, isIncludeGooglePlayStore)
    }

    /**
     * 跳转到指定应用的首页
     *
     * @param packageName 包名
     * @return
     */
    fun getAppStoreIntent(packageName: String): Intent? {
        return getAppStoreIntent(packageName, false)
    }

    /**
     * 跳转到指定应用的首页
     *
     * @param packageName              包名
     * @param isIncludeGooglePlayStore 是否包含谷歌应用商店
     * @return
     */
    fun getAppStoreIntent(packageName: String, isIncludeGooglePlayStore: Boolean): Intent? {
        if (RomUtils.isSamsung()) { //三星 Samsung
            val intent = getSamsungAppStoreIntent(packageName)
            if (intent != null) {
                return intent
            }
        }
        if (RomUtils.isLeeco()) { //乐视
            val intent = getLeecoAppStoreIntent(packageName)
            if (intent != null) {
                return intent
            }
        }
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent()
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        val infos = Utils.getApp().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (infos.isEmpty()) {
            LogUtils.e(TAG, "No app store!")
            return null
        }
        var googlePlayIntent: Intent? = null
        // The first system-app store in the list is returned at once. The package in
        // GOOGLE_PLAY_APP_STORE_PACKAGE_NAME is checked before the system test, so it is never
        // returned early, even if it is a system app. It is returned only when
        // isIncludeGooglePlayStore is true and no system store was found. For example, results
        // [that store, a system store] return the system store.
        for (info in infos) {
            val pkgName = info.activityInfo.packageName
            //记录设备中的 Google play
            if (GOOGLE_PLAY_APP_STORE_PACKAGE_NAME == pkgName) {
                intent.setPackage(GOOGLE_PLAY_APP_STORE_PACKAGE_NAME)
                // googlePlayIntent is the same object as intent, so any later setPackage call
                // replaces its package. It keeps this package only when the loop and method end
                // without another call.
                googlePlayIntent = intent
            } else if (AppUtils.isAppSystem(pkgName)) { //先判断是否为系统应用商店
                intent.setPackage(pkgName)
                return intent
            }
        }
        if (isIncludeGooglePlayStore && googlePlayIntent != null) { //google play
            return googlePlayIntent
        }
        // Reached when no system store matched and Google Play was excluded or absent; if that
        // store is infos[0], it is still chosen here.
        intent.setPackage(infos[0].activityInfo.packageName)
        return intent
    }

    /**
     * 三星
     *
     * @return
     */
    private fun getSamsungAppStoreIntent(packageName: String): Intent? {
        val intent = Intent()
        intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main")
        intent.data = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=$packageName")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The explicit-component intent is returned only when that component resolves on the
        // device.
        return if (getAvailableIntentSize(intent) <= 0) null else intent
    }

    /**
     * 乐视
     *
     * @return
     */
    private fun getLeecoAppStoreIntent(packageName: String): Intent? {
        val intent = Intent()
        intent.setClassName("com.letv.app.appstore", "com.letv.app.appstore.appmodule.details.DetailsActivity")
        intent.action = "com.letv.app.appstore.appdetailactivity"
        // This store takes the target package as an extra rather than as a data URI.
        intent.putExtra("packageName", packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return if (getAvailableIntentSize(intent) <= 0) null else intent
    }

    private fun getAvailableIntentSize(intent: Intent): Int {
        // The vendor helpers use this count only as a presence check; zero means nothing can
        // handle the intent.
        return Utils.getApp().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size
    }

}
