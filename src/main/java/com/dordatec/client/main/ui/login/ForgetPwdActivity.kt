/*
 * Shows one screen for three password flows, chosen by the "mType" intent extra: resetting a
 * forgotten login password, changing the login password, and setting a trade password. main reads
 * the type and title, and initUI hides rows and sets hints and input rules for that type. Two
 * click handlers then drive the work: one sends an SMS code, the other validates and submits.
 * doConfirm checks fields in a fixed order and stops at the first failure with a toast; for the
 * forget and trade types it then calls the matching LMainHttpUtil request and closes the screen
 * when isPhpSuc accepts the code. The codeTimeCount countdown is created in sendMsgCode and
 * released in onDestroy.
 */
package com.dordatec.client.main.ui.login

import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.ActivityForgetPwdBinding
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.notNull
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.toBinding
import com.dordatec.common.utils.CodeTimeCount
import com.dordatec.common.utils.ValidatePhoneUtil

class ForgetPwdActivity : AbsActivity() {

    /**
     * Countdown shown on the code button; replaced on every sendMsgCode call and released in
     * onDestroy.
     */
    private var codeTimeCount: CodeTimeCount? = null

    //1 忘记密码 2 修改密码 3设置交易密码
    private var mType = 1
    private var mTitle = ""
    private val binding: ActivityForgetPwdBinding by toBinding()

    override fun getLayoutId(): Int = R.layout.activity_forget_pwd

    override fun main() {
        super.main()
        // Missing extras fall back to the forget flow (1) and an empty title, and the elvis
        // operator also covers a null intent.
        mType = intent?.getIntExtra("mType", 1) ?: 1
        mTitle = intent?.getStringExtra("mTitle") ?: ""
        initUI()
        binding.tvVcode.clickWithTrigger {
            sendMsgCode()
        }
        binding.btnLogin.clickWithTrigger {
            doConfirm()
        }
    }

    private fun initUI() {
        when (mType) {
            PWD_FORGET -> {
                // A caller-supplied title replaces the default only when notNull accepts it.
                if (mTitle.notNull())
                    binding.includeTool.titleView.text = mTitle
                else
                    binding.includeTool.titleView.text = "忘记密码"
                // The forget flow works from phone, SMS code and new password, so the old-password
                // row is not needed.
                binding.flOldPassword.setGone(true)
            }
            PWD_CHANGE -> {
                binding.includeTool.titleView.text = "修改登录密码"
                binding.btnLogin.text = "修改"
                // The change flow asks for the current password instead, so the phone and code
                // rows are hidden.
                binding.flPhoneNumber.setGone(true)
                binding.flCode.setGone(true)
                binding.flOldPassword.setGone(false)
                binding.etOldPassword.hint = "请输入当前登录密码"
                binding.etPassword.hint = "请输入新登录密码"
                binding.etConfirmPassword.hint = "请再次输入新登录密码"
            }
            PWD_TRADE -> {
                binding.includeTool.titleView.text = "修改交易密码"
                binding.btnLogin.text = "修改"
                // The trade flow keeps the code row but hides both the phone row and the
                // old-password row.
                binding.flPhoneNumber.setGone(true)
                binding.flOldPassword.setGone(true)
                binding.etPassword.hint = "请输入新交易密码"
                binding.etConfirmPassword.hint = "请再次输入新交易密码"
                binding.tvHint.text = "请输入6位交易密码, 仅限数字"
                // TYPE_CLASS_NUMBER with LengthFilter(6) limits entry to six digits. Replacing
                // inputType drops any password variation, so the transformation method is set
                // again afterwards to keep the digits masked.
                binding.etPassword.inputType = InputType.TYPE_CLASS_NUMBER
                binding.etPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.etConfirmPassword.inputType = InputType.TYPE_CLASS_NUMBER
                binding.etConfirmPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                binding.etConfirmPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }
    }

    override fun onDestroy() {
        // Cancel the countdown and drop the reference before the activity is torn down.
        codeTimeCount?.cancel()
        codeTimeCount = null
        super.onDestroy()
    }

    private fun sendMsgCode() {
        // The phone checks run for every type except trade, whose phone row is hidden.
        if (mType != PWD_TRADE) {
            if (binding.etPhoneNumber.strIsNull()) {
                ToastUtils.showShort("请输入手机号码")
                return
            }
            if (!ValidatePhoneUtil.validateMobileNumber(binding.etPhoneNumber.str())) {
                ToastUtils.showShort("请输入正确的手机号码")
                return
            }
        }

        // 59000 ms in 1000 ms ticks gives 59 one-second steps. The countdown is built before the
        // request but started only once the server accepts.
        codeTimeCount = CodeTimeCount(59000, 1000, binding.tvVcode, "#5274FF")
        val action =
            matchValue(mType == PWD_FORGET, "editPassword", "editPaypwd")
        // The waiting dialog is dismissed in both the success and error callbacks.
        showWaitingDialog(false)
        LMainHttpUtil.sendSms(binding.etPhoneNumber.str(), action, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                ToastUtils.showShort(msg)
                // On success the countdown starts. Otherwise it is cancelled and its onFinish is
                // also called directly.
                if (code.isPhpSuc()) {
                    codeTimeCount?.start()
                } else {
                    ToastUtils.showShort(msg)
                    codeTimeCount?.cancel()
                    codeTimeCount?.onFinish()
                }
            }

            override fun onError() {
                super.onError()
                dismissWaitingDialog()
            }
        })
    }

    /**
     * Validation runs from top to bottom, and each failed check shows a toast and returns before
     * any request is made.
     */
    private fun doConfirm() {
        if (mType == PWD_FORGET) {
            if (binding.etPhoneNumber.strIsNull()) {
                ToastUtils.showShort("请输入手机号码")
                return
            }
            if (!ValidatePhoneUtil.validateMobileNumber(binding.etPhoneNumber.str())) {
                ToastUtils.showShort("请输入正确的手机号码")
                return
            }
        }
        // The change flow hides the code row, so only the forget and trade flows require a code.
        if (mType == PWD_FORGET || mType == PWD_TRADE) {
            if (binding.etCode.strIsNull()) {
                ToastUtils.showShort("请输入验证码")
                return
            }
        }
        when (mType) {
            PWD_FORGET -> {
                if (binding.etPassword.strIsNull()) {
                    ToastUtils.showShort("请输入密码")
                    return
                }
                // Only the lower bound is checked here, so a 5-character password such as "abc12"
                // is rejected.
                if (binding.etPassword.str().length < 6) {
                    ToastUtils.showShort("请输入6-12位密码")
                    return
                }
                if (binding.etConfirmPassword.strIsNull()) {
                    ToastUtils.showShort("请输入确认密码")
                    return
                }
            }
            PWD_CHANGE -> {
                if (binding.etOldPassword.strIsNull()) {
                    ToastUtils.showShort("请输入当前登录密码")
                    return
                }
                if (binding.etPassword.strIsNull()) {
                    ToastUtils.showShort("请输入新登录密码")
                    return
                }
                if (binding.etPassword.str().length < 6) {
                    ToastUtils.showShort("请输入6-12位密码")
                    return
                }
                if (binding.etConfirmPassword.strIsNull()) {
                    ToastUtils.showShort("请再次输入新登录密码")
                    return
                }
            }
            // The trade password length is limited by the LengthFilter set in initUI, not by a
            // check here.
            PWD_TRADE -> {
                if (binding.etPassword.strIsNull()) {
                    ToastUtils.showShort("请输入新交易密码")
                    return
                }
                if (binding.etConfirmPassword.strIsNull()) {
                    ToastUtils.showShort("请再次输入新交易密码")
                    return
                }
            }
        }
        // This check applies to every type; for example, "123456" against "123465" stops here.
        if (binding.etPassword.str() != binding.etConfirmPassword.str()) {
            ToastUtils.showShort("两次输入密码不一致")
            return
        }
        // Only the forget and trade types have a request branch here.
        when (mType) {
            PWD_FORGET -> {
                LMainHttpUtil.forgetPwd(
                    binding.etPhoneNumber.str(),
                    binding.etPassword.str(),
                    binding.etCode.str(),
                    object : HttpCallback() {
                        override fun onSuccess(code: Int, msg: String?, info: String?) {
                            // Any message is shown whatever the code, but the screen is closed
                            // only when isPhpSuc passes.
                            if (null != msg) {
                                ToastUtils.showShort(msg)
                            }
                            if (code.isPhpSuc()) {
                                ActivityUtils.finishActivity(this@ForgetPwdActivity)
                            }
                        }
                    })
            }
            // The trade request sends the new password and the SMS code, without the phone number.
            PWD_TRADE -> {
                LMainHttpUtil.editTradPwd(
                    binding.etPassword.str(),
                    binding.etCode.str(),
                    object : HttpCallback() {
                        override fun onSuccess(code: Int, msg: String?, info: String?) {
                            if (null != msg) {
                                ToastUtils.showShort(msg)
                            }
                            if (code.isPhpSuc()) {
                                ActivityUtils.finishActivity(this@ForgetPwdActivity)
                            }
                        }
                    })
            }

        }
    }
}
