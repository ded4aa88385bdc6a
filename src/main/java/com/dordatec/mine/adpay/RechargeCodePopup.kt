/*
 * Shows the amount and reserved phone for one order, then confirms the payment with an SMS code.
 * onCreate binds the view, fills the labels, starts a countdown at once and wires the close,
 * resend and confirm buttons. Resend and confirm each make one LMainHttpUtil request and react in
 * its HttpCallback. The shared codeTimeCount field links the countdown to both resend and dismiss.
 */
package com.dordatec.mine.adpay

import android.app.Activity
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.utils.CodeTimeCount
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupRechargeCodeBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Full-screen popup that collects the SMS code for orderNo and confirms the payment. callback only
 * ever receives true, from a successful confirm response; it is not called on a refused confirm,
 * on error or on dismiss.
 */
class RechargeCodePopup(
    val act: Activity,
    private val modeType: Int,
    private val orderNo: String,
    private val money: String,
    private val bankTel: String,
    val callback: (Boolean) -> Unit,
) : FullScreenPopupView(act) {

    private lateinit var binding: PopupRechargeCodeBinding
    /**
     * Current countdown. It is null after dismiss, so the ?. calls in a late SMS response do
     * nothing.
     */
    private var codeTimeCount: CodeTimeCount? = null

    override fun getImplLayoutId() = R.layout.popup_recharge_code
    override fun onCreate() {
        super.onCreate()
        binding = PopupRechargeCodeBinding.bind(popupImplView)

        initUI()
        // The countdown runs from the moment the popup opens, before the user presses the get-code
        // button.
        doTimeCount()


        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
        binding.tvGetCode.clickWithTrigger {
            sendMsgCode()
        }
        binding.tvConfirm.clickWithTrigger {
            doConfirm()
        }
    }

    private fun initUI() {
        // The 12 sp grey styling applies only to the last appended part, the one holding bankTel.
        SpanUtils.with(binding.tvPhone)
            .append("预留手机验证码")
            .append("(手机号: $bankTel)")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#999999"))
            .create()

        // Two lines: a label, then the currency sign at 14 sp and money at 30 sp, both in the same
        // color.
        SpanUtils.with(binding.tvTotal)
            .appendLine("金额")
            .append("¥")
            .setFontSize(14, true)
            .setForegroundColor(Color.parseColor("#35BDA5"))
            .append(money)
            .setFontSize(30, true)
            .setForegroundColor(Color.parseColor("#35BDA5"))
            .create()
    }


    override fun dismiss() {
        // Cancel before super.dismiss so no countdown keeps running for a closed popup.
        codeTimeCount?.cancel()
        codeTimeCount = null
        super.dismiss()
    }

    private fun doTimeCount() {
        // Passes 59 000 ms with a 1000 ms step, so 59 steps, along with the button it drives and a
        // color string.
        val si = CodeTimeCount(
            59 * 1000L,
            1000,
            binding.tvGetCode,
            "#ffffab5e"
        )
        codeTimeCount = si
        si.start()
    }

    private fun sendMsgCode() {
        // The new countdown only starts once the SMS request succeeds
        codeTimeCount = CodeTimeCount(
            59 * 1000L,
            1000,
            binding.tvGetCode,
            "#ffffab5e"
        )
        LMainHttpUtil.pQKPaySms(orderNo, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                msg?.let {
                    ToastUtils.showShort(it)
                }
                // Success with an empty info ends the same way as any non-success code: cancel,
                // then a direct onFinish call so its effect happens at once.
                if (isPhpSuc(code)) {
                    if (info.isNullOrEmpty()) {
                        codeTimeCount?.cancel()
                        codeTimeCount?.onFinish()
                    } else {
                        codeTimeCount?.start()
                    }
                } else {
                    codeTimeCount?.cancel()
                    codeTimeCount?.onFinish()
                }
            }

        })
    }

    private fun doConfirm() {
        // An empty code is rejected locally with a toast, and no loading popup or request is made.
        if (strIsNull(binding.etCode)) {
            ToastUtils.showShort("请输入短信验证码")
            return
        }
        val load = XPopup.Builder(act).asLoading("正在加载中").show()
        LMainHttpUtil.pQKPayConfirm(modeType, orderNo, str(binding.etCode),
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    load?.dismiss()
                    msg?.let {
                        ToastUtils.showShort(it)
                    }
                    // On a refused code only the message is toasted and the popup stays open, so
                    // the user can correct the code and retry.
                    if (isPhpSuc(code)) {
                        callback(true)
                        delayDismiss(150)
                    }
                }

                // A failed request closes the popup after 150 ms without calling callback.
                override fun onError() {
                    super.onError()
                    load?.dismiss()
                    delayDismiss(150)
                }
            })
    }

    companion object {

        /**
         * popupBack defaults to an empty SimpleCallback, so callers may omit lifecycle hooks.
         */
        fun load(
            act: Activity,
            modeType: Int,
            orderNo: String,
            money: String,
            bankTel: String,
            popupBack: SimpleCallback = SimpleCallback(),
            callback: (Boolean) -> Unit,
        ) {
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .setPopupCallback(popupBack)
                .asCustom(RechargeCodePopup(act, modeType, orderNo, money, bankTel, callback))
                .show()
        }

    }

}
