package com.dordatec.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.deploy.CommonAppContext
import com.dordatec.common.dialog.OpenMapAppDialog

/**
 * Singleton helper for screen width in dp and for handing a destination to an installed map app
 * for navigation. showMapDialog builds a three-entry chooser whose labels mark apps that are not
 * installed. A chosen entry re-checks installation and then calls openMapToDaoHan. That method
 * builds an app-specific URI intent for the destination and starts it with the caller's context.
 * Installation checks use the application-wide context held by CommonAppContext, and launch
 * failures are reported as toasts.
 */
class CommonUtil private constructor() {
    /**
     * 全屏宽度（DP）
     */
    val screenWidByDP: Float
        get() = SizeUtils.px2dp(ScreenUtils.getAppScreenWidth().toFloat()).toFloat()

    /**
     * 显示地图选择弹窗
     */
    fun showMapDialog(mContext: Context, lat: Double, lng: Double, destination: String = "目的地") {
        // Positions map to the label order below: 0 Baidu, 1 Gaode, 2 Tencent. Any other position
        // does nothing. Labels are computed once when the dialog is built, but installation is
        // checked again on click.
        OpenMapAppDialog.load(mContext, { position, _ ->
            when (position) {
                0 -> {
                    if (isAppInstalled(OpenMapAppDialog.PACKAGE_NAME_BAIDU)) {
                        openMapToDaoHan(
                            OpenMapAppDialog.PACKAGE_NAME_BAIDU,
                            lat, lng, mContext, destination
                        )
                    } else {
                        ToastUtils.showShort("手机未安装百度地图APP")
                    }
                }
                1 -> {
                    if (isAppInstalled(OpenMapAppDialog.PACKAGE_NAME_GAODE)) {
                        openMapToDaoHan(
                            OpenMapAppDialog.PACKAGE_NAME_GAODE,
                            lat, lng, mContext, destination
                        )
                    } else {
                        ToastUtils.showShort("手机未安装高德地图APP")
                    }
                }
                2 -> {
                    if (isAppInstalled(OpenMapAppDialog.PACKAGE_NAME_TENGXUN)) {
                        openMapToDaoHan(
                            OpenMapAppDialog.PACKAGE_NAME_TENGXUN,
                            lat, lng, mContext, destination
                        )
                    } else {
                        ToastUtils.showShort("手机未安装腾讯地图APP")
                    }
                }
            }
        }, mutableListOf(
            "百度地图${getInstallStr(OpenMapAppDialog.PACKAGE_NAME_BAIDU)}",
            "高德地图${getInstallStr(OpenMapAppDialog.PACKAGE_NAME_GAODE)}",
            "腾讯地图${getInstallStr(OpenMapAppDialog.PACKAGE_NAME_TENGXUN)}"
        ))
    }

    /**
     * 打开地图到达目的地
     */
    private fun openMapToDaoHan(
        packageName: String,
        lat: Double,
        lng: Double,
        context: Context?,
        destination: String
    ) {
        // Each branch sets the toast text before calling startActivity, so the catch block reports
        // the app that was tried. An unrecognised package leaves it empty and launches nothing.
        var toastMsg = ""
        try {
            when (packageName) {
                OpenMapAppDialog.PACKAGE_NAME_BAIDU -> {
                    toastMsg = "手机未安装百度地图APP"
                    // Only the Baidu route converts the input with calGCJ02toBD09. Element 0 goes
                    // first and element 1 second in the latlng pair, matching coord_type=bd09ll.
                    val calBD09 = GpsCoordinateUtils.calGCJ02toBD09(lat, lng)
                    val intent = Intent()
                    intent.data = Uri.parse(
                        "baidumap://map/direction?destination=latlng:${calBD09[0]},${calBD09[1]}" +
                                "|name:$destination&coord_type=bd09ll&mode=driving"
                    )
                    // A null context means nothing is launched and no toast appears.
                    context?.startActivity(intent)
                }
                OpenMapAppDialog.PACKAGE_NAME_GAODE -> {
                    toastMsg = "手机未安装高德地图APP"
                    val intent = Intent()
                    // The Gaode intent is pinned to its package with the VIEW action and DEFAULT
                    // category. It receives lat and lng unconverted.
                    intent.setPackage("com.autonavi.minimap")
                    intent.action = "android.intent.action.VIEW"
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.data =
                        Uri.parse(
                            "androidamap://route?" + "sourceApplication=${AppUtils.getAppName()}" +
                                    "&dlat=$lat&dlon=$lng&dname=$destination&dev=0&t=0"
                        )
                    context?.startActivity(intent)
                }
                OpenMapAppDialog.PACKAGE_NAME_TENGXUN -> {
                    toastMsg = "手机未安装腾讯地图APP"
                    val intent = Intent()
                    // The Tencent route asks for a walking plan and also passes lat and lng
                    // unconverted.
                    intent.data = Uri.parse(
                        "qqmap://map/routeplan?type=walk&to=$destination&" +
                                "tocoord=$lat,$lng&policy=1&referer=myapp"
                    )
                    context?.startActivity(intent)
                }
            }
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught; any other launch exception propagates to
            // the dialog callback.
            ToastUtils.showShort(toastMsg)
        }
    }

    private fun getInstallStr(pkgName: String?): String {
        // An installed app gets an empty suffix, so its label is just the app name.
        return if (isAppInstalled(pkgName)) "" else " [未安装]"
    }

    /**
     * 是否安装app
     * pkgName: 包名
     */
    private fun isAppInstalled(pkgName: String?): Boolean {
        // Uses the application context singleton, not the context passed to showMapDialog.
        val packageManager = CommonAppContext.sInstance.packageManager
        var flag = false
        try {
            // A null package name becomes an empty string, which is not found.
            // NameNotFoundException leaves flag false, so the method returns false.
            if (packageManager.getApplicationInfo(pkgName ?: "", 0) != null) {
                flag = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return flag
    }

    companion object {
        /**
         * Created once on first access; the private constructor stops any other instances.
         */
        val instance: CommonUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommonUtil() }
    }
}
