/*
 * Handles account registration: the binding inflates the registration layout on first use, and
 * main() wires the get-code and confirm buttons. sendMsgCode checks the phone number, requests an
 * SMS code, and starts a countdown on the code button only if the server accepts. doConfirm checks
 * phone, SMS code and password in order, then sends them with the invite code and the stored
 * latitude and longitude, and closes the screen on success.
 */
package com.dordatec.client.main.ui.login

import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.ActivityLoginRegisterBinding
import com.dordatec.common.activity.BaseLoactionActivity
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.utils.CodeTimeCount
import com.dordatec.common.utils.ValidatePhoneUtil

class RegisterActivity : BaseLoactionActivity() {
    /**
     * Inflating also calls setContentView, so the layout is attached on the first access to
     * binding, which is in main().
     */
    private val binding by lazy { ActivityLoginRegisterBinding.inflate(layoutInflater).apply {
        setContentView(root)
        (this as? ViewDataBinding)?.lifecycleOwner = this@RegisterActivity
    } }
    /**
     * Recreated on each valid send request and started only after the server reports success.
     */
    private var codeTimeCount: CodeTimeCount? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_login_register
    }

    override fun main() {
        super.main()
        title = "注册账号"
        binding.includeTool.titleView.text = "注册账号"
        binding.tvGetCode.clickWithTrigger {
            sendMsgCode()
        }
        binding.tvConfirm.clickWithTrigger {
            doConfirm()
        }
    }

    private fun sendMsgCode() {
        // The empty check runs before the format check, so a blank field shows the "enter phone"
        // message and not the "invalid number" one.
        if (binding.etPhone.strIsNull()){
            ToastUtils.showShort("请输入手机号码")
        }else if(!ValidatePhoneUtil.validateMobileNumber(str(binding.etPhone))){
            ToastUtils.showShort("请输入正确的手机号码")
        }else{
            // A 59000 ms countdown ticking every 1000 ms, bound to the get-code button.
            codeTimeCount = CodeTimeCount(59000, 1000,binding.tvGetCode )
            showWaitingDialog(false)
            LMainHttpUtil.sendSms(str(binding.etPhone), "register", object : HttpCallback() {
                override fun onError() {
                    super.onError()
                    dismissWaitingDialog()
                }

                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    dismissWaitingDialog()
                    ToastUtils.showShort(msg)
                    // On failure the countdown is cancelled and onFinish() is called, which resets
                    // the button without waiting for the timer.
                    if (code.isPhpSuc) {
                        codeTimeCount?.start()
                    } else {
                        ToastUtils.showShort(msg)
                        codeTimeCount?.cancel()
                        codeTimeCount?.onFinish()
                    }
                }
            })
        }
    }

    private fun doConfirm() {
        // Checks run in order, and only the first failing one shows a toast: phone present, phone
        // valid, SMS code present, then password.
        if (binding.etPhone.strIsNull()){
            ToastUtils.showShort("请输入手机号码")
        }else if(!ValidatePhoneUtil.validateMobileNumber(str(binding.etPhone))){
            ToastUtils.showShort("请输入正确的手机号码")
        }else if(binding.etSmsCode.strIsNull()){
            ToastUtils.showShort("请输入短信验证码")
        }else{
            //如果你没有邀请码，可填10000000
            val invitecode = if (binding.etInviteCode.strIsNull()) "10000000" else str(binding.etInviteCode)
            if (binding.etPassword.strIsNull()) {
                ToastUtils.showShort("请输入登录密码")
            } else if (str(binding.etPassword).length<6) {
                ToastUtils.showShort("请输入6-12位登录密码")
            } else {
                // The location fields from the base class are sent as strings.
                LMainHttpUtil.doRegister(str(binding.etPhone), str(binding.etPassword), invitecode, "666666", str(binding.etSmsCode), logLatitude.toString(), logLongitude.toString(), object : HttpCallback() {
                    override fun onError() {
                        super.onError()
                        dismissWaitingDialog()
                    }
                    override fun onSuccess(code: Int, msg: String?, info: String?) {
                        dismissWaitingDialog()
                        ToastUtils.showShort(msg)
                        // The screen closes only on a success code; any other code leaves the form
                        // filled in for another try.
                        if (code.isPhpSuc){
                            finish()
                        }
                    }
                })
            }
        }
    }
}
