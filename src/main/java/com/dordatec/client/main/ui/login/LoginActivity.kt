/*
 * Drives the login screen: it wires the input controls, asks the server for update data and starts
 * GlobalNet.doAppInfo. The update check saves audit values and, when the server's version name
 * compares as 1 against the installed one, picks an in-app download or a market popup by the
 * returned type. Login runs in two stages. doLogin checks the phone/ID and password fields and
 * makes sure the privacy box is ticked, then doLoginNet posts the credentials, saves the token,
 * uid and login flag, and routes to the main screen. A -3 reply offers to cancel a pending account
 * deletion with the same credentials, read again from the fields.
 */
package com.dordatec.client.main.ui.login

import android.text.InputType
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.client.main.R
import com.dordatec.client.main.utils.UpdateUtil
import com.dordatec.common.activity.BaseLoactionActivity
import com.dordatec.common.bean.AppUpdateBean
import com.dordatec.common.bean.LLoginBean
import com.dordatec.common.deploy.CommonAppContext
import com.dordatec.common.deploy.Constants
import com.dordatec.common.deploy.GlobalNet
import com.dordatec.common.dialog.HConfirmDialog
import com.dordatec.common.dialog.PrivacyDialog
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.http.MineHttpUtil
import com.dordatec.common.ktx.allSdkSetId
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.str
import com.dordatec.common.utils.MarketUtil
import com.dordatec.common.utils.StringUtil
import com.dordatec.common.utils.VersionManagementUtil
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.common.utils.sp.SpHelper
import com.dordatec.common.utils.sp.SpUtil
import com.dordatec.client.main.databinding.ActivityLoginBinding
import com.dordatec.common.ktx.toBinding

class LoginActivity : BaseLoactionActivity() {
    private val binding: ActivityLoginBinding by toBinding()

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * Wires the listeners before starting the update request, whose callback may open a popup or
     * download at any time after.
     */
    override fun main() {
        super.main()
        initView()
        initDate()
        checkVersion()

        GlobalNet.doAppInfo()
    }

    private fun checkVersion() {
        LMainHttpUtil.getAppUpdate(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // A non-success code ends the check silently, and so does an empty info body, so
                // no popup is shown in either case.
                if (!isPhpSuc(code)) return
                if (!info.isNullOrEmpty()) {
                    val bean = Gson().fromJson(info, AppUpdateBean::class.java)

                    // The audit code and channel are stored before the version-name check, so they
                    // are saved even when no update is offered.
                    SpUtil.getInstance().setStringValue("auditCode",
                        bean.verifyVersionCode)
                    SpUtil.getInstance().setStringValue("auditChannel",
                        bean.androidQdh)

                    val updateInfo = bean.remark ?: ""
                    val updateUrl = bean.apkUrl ?: ""
                    // A missing or non-numeric versionCode such as "12a" becomes 0 rather than
                    // throwing.
                    val newVersionCode = bean.versionCode?.toIntOrNull() ?: 0
                    val newVersionName = bean.versionName ?: ""
                    // Only a value of exactly "1" after trimming, such as " 1 ", makes the update
                    // forced; null, "0" or "2" leave it optional.
                    val isConstraint = bean.isForce?.trim() == "1"
                    val downloadUrl = bean.apkUrl ?: ""
                    val downloadUrl2 = bean.websiteUrl ?: ""
                    val shareTitle = bean.shareTitle
                    val shareContent = bean.shareContent

                    // Without a version name there is nothing to compare, so the check stops here.
                    if (StringUtil.isEmpty(newVersionName)) {
                        return
                    }

                    val currentVersion = AppUtils.getAppVersionName()
                    val result =
                        VersionManagementUtil.VersionComparison(newVersionName, currentVersion)
                    // Only a comparison result of 1 leads to any update UI; any other result
                    // leaves the screen unchanged.
                    if (result == 1) {
                        // A missing type falls back to "1", which lands in the final else branch.
                        // Type "3" downloads the APK in-app through UpdateUtil, "2" opens the
                        // market popup with false, and "1" or any unknown value opens it with
                        // true. Both popup branches pass websiteUrl, not apkUrl.
                        val type = bean.type ?: "1"

                        if (type == "3") {
                            UpdateUtil.instance.initDownload(mContext,
                                "版本更新",
                                updateInfo,
                                updateUrl,
                                downloadUrl,
                                newVersionCode,
                                newVersionName,
                                isConstraint)
                        } else if (type == "2") {
                            MarketUtil.showUpdatePopup(this@LoginActivity,
                                downloadUrl2,
                                false,
                                isConstraint)
                        } else {
                            MarketUtil.showUpdatePopup(this@LoginActivity,
                                downloadUrl2,
                                true,
                                isConstraint)
                        }
                    }
                }
            }
        })
    }

    private fun initView() {
        binding.tvRegister.clickWithTrigger {
            RouteUtil.forward("/main/RegisterActivity")
        }

        binding.tvForgetPassword.clickWithTrigger {
            RouteUtil.forwardForgetPwd(1)
        }

        binding.btnLogin.clickWithTrigger {
            doLogin()
        }

        binding.tvAgreement.clickWithTrigger {
            Constants.goLinkRegister()
        }

        binding.tvPrivacy.clickWithTrigger {
            Constants.goLinkPrivacy()
        }

        binding.ivClear.clickWithTrigger {
            binding.etPhoneNumber.setText("")
        }

        binding.ivSee.clickWithTrigger {
            pwdCanSee()
        }

        binding.cbBox.setOnCheckedChangeListener { _, isChecked ->

        }

        // Underlines the link text of the two agreement views; their click handlers above open the
        // matching pages through Constants.
        SpanUtils.with(binding.tvAgreement)
            .append("《WM噪音分贝检测用户协议》")
            .setUnderline()
            .create()

        SpanUtils.with(binding.tvPrivacy)
            .append("《用户隐私协议》")
            .setUnderline()
            .create()
    }

    /**
     * Tracks whether the password is shown. It starts false, matching a hidden field, and
     * pwdCanSee flips it after each change.
     */
    private var booCanSee = false

    private fun pwdCanSee() {
        // The branch reads the state before the flip, so the first tap (false) reveals the
        // password and the second hides it again.
        if (booCanSee) {
            //隐藏
            binding.etPassword.inputType =
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            )
        } else {
            //显示
            binding.etPassword.inputType =
                (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            )
        }
        booCanSee = !booCanSee
    }

    /**
     * The checks run in order and stop at the first failure: an empty phone/ID, then an empty
     * password, then the privacy box.
     */
    private fun doLogin() {
        if (binding.etPhoneNumber.strIsNull()) {
            ToastUtils.showShort("请输入手机号或ID")
            return
        }

        if (binding.etPassword.strIsNull()) {
            ToastUtils.showShort("请输入密码")
            return
        }

        if (!binding.cbBox.isChecked) {
            // When the box is unticked, the privacy dialog decides. Only acceptance saves
            // isEnterPrivacy, starts the SDK loaders, ticks the box and continues to the network
            // login. Refusal leaves the user on this screen.
            PrivacyDialog.load(this) { result ->
                if (result) {
                    SpHelper.encode("isEnterPrivacy", true)
                    CommonAppContext.sInstance.loadSSAd()
                    CommonAppContext.sInstance.loadBugLy()
                    CommonAppContext.sInstance.loadOther()

                    binding.cbBox.isChecked = true

                    doLoginNet();
                }
            }
        } else {
            doLoginNet()
        }
    }

    private fun doLoginNet() {
        LMainHttpUtil.doLogin(
            binding.etPhoneNumber.str(),
            binding.etPassword.str(),
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {

                    // Both a success code and a non-empty info body are needed. A success code
                    // with empty info falls through to the -3 check and the message toast below.
                    if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, LLoginBean::class.java)

                        // Javatoken keeps the token with a "bearer " prefix, while token holds it
                        // bare; uid and isLogin complete the saved session.
                        SpHelper.encode("Javatoken", "bearer " + bean.token)
                        SpHelper.encode("token", bean.token.orEmpty())
                        SpHelper.encode("uid", bean.userId.orEmpty())
                        SpHelper.encode("isLogin", true)

                        // The follow-up requests and SDK id setup run only after the session
                        // values above are saved.
                        GlobalNet.doMineRatio {}
                        GlobalNet.doUMDevice()
                        allSdkSetId()

                        RouteUtil.forward("/main/MainActivity")
                        // The return keeps the success path from also reaching the error handling
                        // below.
                        return
                    }

                    // Code -3 shows the notice that the account is frozen while deletion is
                    // pending. Its action calls the no-argument cancelLogoff, which sends the
                    // current field values.
                    if (code == -3) {
                        HConfirmDialog.load(
                            this@LoginActivity,
                            "提示",
                            "正在注销中，您的账号已冻结",
                            "知道了",
                            "取消注销",
                            dialogWid = 0.75f
                        ) {
                            cancelLogoff()
                        }
                    } else {
                        // Any other failure shows the server message, or nothing when msg is null.
                        if (msg != null) {
                            ToastUtils.showShort(msg)
                        }
                    }
                }
            })
    }

    /**
     * Reads the phone and password from the fields at call time, not at login time. The server's
     * msg is toasted whatever the code.
     */
    fun cancelLogoff() {
        LMainHttpUtil.mineLogoffCancel(
            binding.etPhoneNumber.str(),
            binding.etPassword.str(),
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    if (msg != null) {
                        ToastUtils.showShort(msg)
                    }
                }
            })
    }

    /**
     * This overload cancels deletion by token instead of by credentials. The request runs only if
     * the user picks the dialog's action.
     */
    private fun cancelLogoff(msg: String?, token: String) {
        HConfirmDialog.load(
            this@LoginActivity,
            content = msg.toString(),
            confirm = "我知道了",
            cancel = "取消注销"
        ) {
            MineHttpUtil.getLogoffCancel(
                token,
                object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String?, info: String?) {
                        if (msg != null) {
                            ToastUtils.showShort(msg)
                        }
                    }
                })
        }
    }

    private fun initDate() {

    }
}
