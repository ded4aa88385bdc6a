/*
 * Shows a centered dialog where the user enters an ID, a name and a phone number and submits them
 * with LMainHttpUtil.ticketBindTrad. TicketBindPopup.load builds the dialog through XPopup with
 * touch-outside dismissal and automatic keyboard opening turned off. onCreate binds the views and
 * wires the close and confirm buttons. doConfirm checks the three fields in order and sends the
 * request only when none is empty; a successful response code runs the caller's callBack and then
 * closes the dialog.
 */
package com.dordatec.mine.ui.tk

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupTicketBindBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.math.roundToInt

/**
 * isBind decides the title text, and callBack is invoked only after the server reports success.
 */
class TicketBindPopup(val act: Activity, val isBind: Boolean,val callBack: () -> Unit) : CenterPopupView(act) {

    /**
     * Assigned in onCreate, and being lateinit, any access before that throws.
     */
    private lateinit var binding: PopupTicketBindBinding


    override fun getImplLayoutId(): Int = R.layout.popup_ticket_bind

    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, the view inflated from the layout given by getImplLayoutId.
        binding = PopupTicketBindBinding.bind(popupImplView)
        binding.tvTopTitle?.text = matchValue(isBind,"绑定信息","修改绑定信息")
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
        //确定按钮
        binding.tvConfirm.clickWithTrigger {
            doConfirm()
        }

    }

    private fun reset() {
        binding.etIds?.setText("")
        binding.etName?.setText("")
        binding.etCell?.setText("")
    }

    private fun doExchange(pwd: String) {

    }

    /**
     * Checks ID, then name, then phone, and toasts only the first empty field, so each tap shows
     * at most one prompt and no request goes out until all three are filled.
     */
    private fun doConfirm() {
        if (strIsNull(binding.etIds)) {
            ToastUtils.showShort("请输入ID")
            return
        }
        if (strIsNull(binding.etName)) {
            ToastUtils.showShort("请输入姓名")
            return
        }
        if (strIsNull(binding.etCell)) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        LMainHttpUtil.ticketBindTrad(str(binding.etIds), str(binding.etName),str(binding.etCell), object : HttpCallback() {
            // The server message is toasted for any code. Only a code that passes isPhpSuc fires
            // callBack and closes the dialog, so on failure the typed values stay in place for
            // another try.
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                msg?.let {
                    ToastUtils.showShort(msg)
                }
                if (code.isPhpSuc()) {
                    callBack.invoke()
                    dismiss()
                }
            }

        })
    }

    /**
     * Caps the dialog at 80% of the app width, for example 1080 px becomes 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).roundToInt()
    }


    companion object {
        /**
         * Because touch-outside dismissal is off, the dialog closes only through ivDismiss or a
         * successful submit.
         */
        fun load(act: Activity, isBind: Boolean,callBack: () -> Unit) {
            XPopup.Builder(act).isLightStatusBar(true)
                .autoFocusEditText(false).autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .asCustom(TicketBindPopup(act, isBind,callBack))
                .show()
        }
    }
}
