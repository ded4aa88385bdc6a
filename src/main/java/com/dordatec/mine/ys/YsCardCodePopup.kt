/*
 * Full-screen popup that asks for the SMS verification code of a bank-card quick payment on an
 * order, then submits it. onCreate binds the layout, picks order or recharge wording from
 * bkBean.modeType, fills in the phone and amount text, and wires the three buttons. Asking for a
 * code calls the SMS request for orderNo, and the 59-second countdown starts only when the server
 * returns success with non-empty info. Confirm checks the input, then calls one of two confirm
 * requests chosen by GlobalConfig.BK_PAY_CHANNEL. On success it passes true to callback and
 * closes; dismiss cancels any countdown.
 */
package com.dordatec.mine.ys

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.bean.YsMyBankListBean
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.em.PayTypeEnum
import com.dordatec.common.em.YsCardCodeEnum
import com.dordatec.common.http.GoodsHttpUtil
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.notNull
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.utils.CodeTimeCount
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupYsCardCodeBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Description: 银生通短验
 */
@SuppressLint("SetTextI18n")
class YsCardCodePopup(
    val act: Activity,
    private val orderNo: String, // 订单ID
    private val money: String, // 订单金额
    private val bkBean: YsMyBankListBean,
    private val callback: (Boolean) -> Unit
) : FullScreenPopupView(act) {
    /**
     * Set in onCreate, so every click handler assumes onCreate has already run.
     */
    private lateinit var binding: PopupYsCardCodeBinding
    /**
     * Null until a code is first requested; dismiss sets it back to null.
     */
    private var codeTimeCount: CodeTimeCount? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_ys_card_code
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupYsCardCodeBinding.bind(this.popupImplView)
        // When modeType equals YS_SHOP the title and button show the order wording, otherwise the
        // recharge wording.
        binding.tvTopTitle.text = matchValue(bkBean.modeType == YsCardCodeEnum.YS_SHOP.value, "输入验证码 完成订单", "输入验证码 完成充值")
        binding.tvConfirm.text = matchValue(bkBean.modeType == YsCardCodeEnum.YS_SHOP.value, "完成订单", "完成充值")
        initUI()
        binding.ivDismiss.clickWithTrigger { dismiss() }
        binding.tvGetCode.clickWithTrigger { sendMsgCode() }
        binding.tvConfirm.clickWithTrigger {
            doConfirm()
        }
    }

    /**
     * 初始化UI
     */
    private fun initUI() {
        var tel = bkBean.tel ?: ""
        // Numbers longer than 10 characters have indices 3 to 6 replaced, so 13812345678 becomes
        // 138****5678; shorter numbers are shown as they are.
        if (tel.length > 10) { //                   3    4    5    6
            tel = tel.replaceRange(3..6, "****")
        }
        SpanUtils.with(binding.tvPhone)
            .append("预留手机验证码")
            .let {
                // let returns the builder in both branches, so the 12sp grey style applies to
                // whichever segment was appended last.
                if (tel.notNull()) it.append("(手机号: $tel)")
                else it
            }
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#999999"))
            .create()

        // The label goes on its own line, then the currency sign at 14sp and the amount at 30sp,
        // both in the same green.
        SpanUtils.with(binding.tvTotal)
            .appendLine(matchValue(bkBean.modeType == YsCardCodeEnum.YS_SHOP.value, "订单金额", "充值金额"))
            .append("\u00a5")
            .setFontSize(14, true)
            .setForegroundColor(Color.parseColor("#35BDA5"))
            .append(money).setFontSize(30, true)
            .setForegroundColor(Color.parseColor("#35BDA5"))
            .create()
    }

    override fun dismiss() {
        // Stops the countdown so it no longer updates tvGetCode after the popup has closed.
        codeTimeCount?.cancel()
        codeTimeCount = null
        super.dismiss()
    }

    private fun doTimeCount() {
        // 59 000 ms with 1 000 ms ticks.
        codeTimeCount = CodeTimeCount(59 * 1000, 1000, binding.tvGetCode, "#ffffab5e")
        codeTimeCount?.start()
    }

    private fun sendMsgCode() {
        // Created before the request so the callback can either start it or reset it.
        codeTimeCount = CodeTimeCount(59 * 1000, 1000, binding.tvGetCode, "#ffffab5e")
        GoodsHttpUtil.pQKPaySms(orderNo, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                msg?.let { ToastUtils.showShort(it) }
                // A non-success code or empty info counts as failure; onFinish is called directly
                // so the end-of-countdown handling runs at once.
                if (!code.isPhpSuc() || info.isNullOrEmpty()) {
                    codeTimeCount?.cancel()
                    codeTimeCount?.onFinish()
                } else {
                    codeTimeCount?.start()
                }
            }
        })
    }

    private fun doConfirm() {
        // An empty code stops here with a toast and sends no request.
        if (binding.etCode.strIsNull()) {
            ToastUtils.showShort("请输入短信验证码")
            return
        }
        if (GlobalConfig.BK_PAY_CHANNEL == PayTypeEnum.PAY_YS_BANK.phpVal) {
            doYsPay()
        } else {
            doDgPay()
        }
    }

    private fun doYsPay() {
        // The loading dialog is dismissed in both onSuccess and onError.
        val view = XPopup.Builder(act).asLoading("正在加载中").show()
        // A null card id is sent as an empty string.
        LMainHttpUtil.ysQKPayConfirm(bkBean.modeType, orderNo, bkBean.id ?: "", binding.etCode.str(), object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                view?.dismiss()
                msg?.let { ToastUtils.showShort(it) }
                // Only a success code calls callback and closes the popup. On any other code the
                // popup stays open for another try, and callback is never called with false.
                if (code.isPhpSuc()) {
                    callback.invoke(true)
                    dismiss()
                }
            }

            override fun onError() {
                super.onError()
                view?.dismiss()
            }
        })
    }

    private fun doDgPay() {
        val view = XPopup.Builder(act).asLoading("正在加载中").show()
        // Same flow as doYsPay, but it uses the dgQKPayConfirm request.
        LMainHttpUtil.dgQKPayConfirm(bkBean.modeType, orderNo, bkBean.id ?: "", binding.etCode.str(), object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                view?.dismiss()
                msg?.let { ToastUtils.showShort(it) }
                if (code.isPhpSuc()) {
                    callback.invoke(true)
                    dismiss()
                }
            }

            override fun onError() {
                super.onError()
                view?.dismiss()
            }
        })
    }

    companion object {
        /**
         * Builds the popup with a light status bar, passes popupBack to XPopup for popup lifecycle
         * events, and shows it right away.
         */
        fun load(
            act: Activity, orderNo: String, money: String, bkBean: YsMyBankListBean, popupBack: SimpleCallback, callback: (Boolean) -> Unit
        ) {
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .setPopupCallback(popupBack)
                .asCustom(YsCardCodePopup(act, orderNo, money, bkBean, callback))
                .show()
        }
    }
}
