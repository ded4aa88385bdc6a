/*
 * Shows the about page with the installed version name and three clickable rows. Two rows open
 * agreement popups with codes "1" and "2", and the update row asks the server for the latest
 * release. A successful reply is parsed into an AppUpdateBean, and its remote version name is
 * compared with the installed one to pick an update route or an up-to-date toast. onDestroy clears
 * the handler and cancels the "getConfig" request tag before the base teardown.
 */
package com.dordatec.mine.ui.user

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.AppUpdateBean
import com.dordatec.common.dialog.LinkInfoPopup
import com.dordatec.common.http.CommonHttpUtil
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.interfaces.UpdateProvider
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.toBinding
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.MarketUtil
import com.dordatec.common.utils.StringUtil
import com.dordatec.common.utils.VersionManagementUtil
import com.dordatec.common.utils.sp.SpUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityAboutUsBinding

class AboutUsActivity : AbsActivity(), View.OnClickListener {

    private val binding: ActivityAboutUsBinding by toBinding()
    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    private var mHandlerV: Handler? = null
    override fun main() {
        super.main()
        initDate()
    }

    private var isNetLoad: Boolean = false

    @SuppressLint("SetTextI18n")
    private fun initDate() {
        binding.include.titleView.text = "关于我们"
        // The safe call skips the version text when the binding's tvVersionName is null, for
        // example in a layout variant without that view.
        binding.tvVersionName?.text = "当前版本 V${AppUtils.getAppVersionName()}"
        binding.rlUpdate.setOnClickListener(this)
        binding.tvLinkPrivacy.setOnClickListener(this)
        binding.tvLinkUser.setOnClickListener(this)
    }

    private var isBindWx: Boolean = false
    /**
     * Pending messages are removed before the handler is dropped, so nothing posted earlier runs
     * after the activity is gone.
     */
    override fun onDestroy() {
        if (mHandlerV != null) {
            mHandlerV!!.removeCallbacksAndMessages(null)
            mHandlerV = null
        }
        CommonHttpUtil.cancel("getConfig")
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // Each click first has to pass ClickUtil.canClick(), and when that returns false the click
        // is ignored.
        if (ClickUtil.canClick()) {
            when (v?.id) {
                R.id.tvLinkUser -> {
                    // 用户协议
                    LinkInfoPopup.load(this, "1")
                }
                R.id.tvLinkPrivacy -> {
                    // 隐私协议
                    LinkInfoPopup.load(this, "2")
                }
                R.id.rlUpdate -> {
                    //版本更新
                    checkVersion()
                }
                else -> Unit
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun checkVersion() {
        LMainHttpUtil.getAppUpdate(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // A non-success code or an empty info body does nothing, and no error is shown.
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, AppUpdateBean::class.java)
                        // The audit code and channel are saved before any version check, so they
                        // are stored even when no update is offered or the version name is empty.
                        SpUtil.getInstance().setStringValue("auditCode", bean.verifyVersionCode)
                        SpUtil.getInstance().setStringValue("auditChannel", bean.androidQdh)

                        var mUpdateInfo = bean.remark
                        val mUpdateUrl = bean.apkUrl
                        val remoteVersionCode = bean.versionCode?.toIntOrNull()
                        val remoteVersionName = bean.versionName ?: ""
                        // Trims spaces and control characters, so " 1 " still counts as forced
                        // below.
                        val mIsForceUpdate = bean.isForce?.trim { it <= ' ' }
                        val updateUrl = bean.apkUrl
                        val shopUrl = bean.websiteUrl ?: ""

                        val title = bean.shareTitle
                        val content = bean.shareContent


                        if (StringUtil.isEmpty(remoteVersionName)) {
                            return
                        }
                        // This holds the local version name, not a code, and the comparison below
                        // works on names.
                        val localVersionCode = AppUtils.getAppVersionName()
                        val isForce = "1" == mIsForceUpdate


                        // Only a result of 1 from the comparison offers an update, and any other
                        // result shows the up-to-date toast.
                        if (VersionManagementUtil.VersionComparison(remoteVersionName, localVersionCode) == 1) {
                            // A null type falls back to "1". Type "3" hands the whole bean to the
                            // UpdateProvider found at /main/UpdateProxy, and because navigation()
                            // is cast with as, it must return an UpdateProvider. Type "2" and
                            // every other type open the market popup with shopUrl, and they differ
                            // only in the third argument: false for "2", true otherwise.
                            val type = bean.type ?: "1"
                            if (type == "3") {
                                ARouter.getInstance()
                                    .build("/main/UpdateProxy")
                                    .navigation().let {
                                        (it as UpdateProvider).doUpdate(bean)
                                    }
                            } else if (type == "2") {
                                MarketUtil.showUpdatePopup(  this@AboutUsActivity, shopUrl, false, isForce)
                            } else {
                                MarketUtil.showUpdatePopup(this@AboutUsActivity, shopUrl, true, isForce)
                            }
                        } else {
                            ToastUtils.showShort("已是最新版本")
                        }
                    }
                }
            }
        })
    }
}
