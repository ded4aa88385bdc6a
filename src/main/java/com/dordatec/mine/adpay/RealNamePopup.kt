/*
 * Full-screen popup that collects a real name and an 18-digit ID number, validates them and asks
 * for confirmation in HConfirmDialog. It then submits them with GoodsHttpUtil.pQKAuthGO. Control
 * flows from the confirm button to checkInfo, then to the dialog, then to doConfirm. The caller's
 * callback fires only after the server reports success with a non-empty info.
 */
package com.dordatec.mine.adpay

import android.annotation.SuppressLint
import android.app.Activity
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.dialog.HConfirmDialog
import com.dordatec.common.http.GoodsHttpUtil
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.setHtmlContent
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupPRealNameBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class RealNamePopup constructor(val act: Activity, private val callback: () -> Unit) :
    FullScreenPopupView(act) {
    private lateinit var binding: PopupPRealNameBinding
    override fun getImplLayoutId(): Int = R.layout.popup_p_real_name

    override fun onCreate() {
        super.onCreate()
        binding = PopupPRealNameBinding.bind(popupImplView)
        // setHtmlContent renders the font tag, so the part saying the data cannot be changed later
        // appears in red.
        binding.tvTip.setHtmlContent(str = "首次使用需完善实名信息(注意: <font color=\"#FF2121\">后期不可修改</font>)")
        binding.ivDismiss.clickWithTrigger { dismiss() }
        binding.tvConfirm.clickWithTrigger { checkInfo() }
    }

    //校验输入后弹出确认框
    private fun checkInfo() {
        // Checks run in order and the first failure only shows a toast: an empty name first, then
        // an ID failing RegexUtils.isIDCard18.
        when {
            strIsNull(binding.etName) -> ToastUtils.showShort("请输入您的真实姓名")
            !RegexUtils.isIDCard18(binding.etNumber.str()) -> ToastUtils.showShort("请输入真实身份证号")
            else -> {
                // The dialog shows the name and ID on two lines, with doConfirm passed as its
                // trailing action lambda.
                HConfirmDialog.load(act, "实名认证后期不可修改,请确认", "${binding.etName.str()}\n${binding.etNumber.str()}",
                    "取消", "确认无误", dialogWid = 0.75f) { doConfirm() }
            }
        }
    }

    //提交
    private fun doConfirm() {
        GoodsHttpUtil.pQKAuthGO(binding.etName.str(), binding.etNumber.str(), object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // Any server message is toasted whether or not the call succeeded.
                msg?.let { ToastUtils.showShort(msg) }
                // On failure the popup stays open, so the user can correct the input and retry.
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    callback()
                    dismiss()
                }
            }
        })
    }

    companion object {
        fun load(act: Activity, callback: () -> Unit) {
            XPopup.Builder(act).isLightStatusBar(true)
                .asCustom(RealNamePopup(act, callback)).show()
        }
    }
}
