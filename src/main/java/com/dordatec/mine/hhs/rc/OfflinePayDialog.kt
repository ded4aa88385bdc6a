/*
 * Bottom-sheet payment picker for an offline payment tied to a scanned code string. It hides the
 * options named in goneType, wires the option rows so only one can be selected, and loads the
 * user's balances to label the balance and card rows. The selected type is kept in cashType.
 * doConfirm checks the selection and the entered amount. It then sends bank types through
 * offlineRechargeBank (pick a card, request, then a code popup) and PAY_CZK through offlineCzk
 * (password, then request). Each of these routes that succeeds calls doFinish, which hands
 * cashType to callBack and closes the sheet.
 */
package com.dordatec.mine.hhs.rc

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.bean.MRechargeWxBean
import com.dordatec.common.bean.MUserInfoParent
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.dialog.CommonPwdDialog
import com.dordatec.common.em.PayTypeEnum
import com.dordatec.common.em.YsCardCodeEnum
import com.dordatec.common.helper.OrderHelper
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.curBankEnum
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.nullDefault
import com.dordatec.common.ktx.scaleDown
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.utils.sp.SpHelper
import com.dordatec.mine.R
import com.dordatec.mine.databinding.DialogPOfflinePayBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.math.BigDecimal

/**
 * act launches the follow-up popups, qrString goes with every payment request, goneType lists
 * options to hide, and callBack receives the chosen type once a payment completes.
 */
class OfflinePayDialog(
    val act: Activity,
    val qrString: String,
    private val goneType: MutableList<PayTypeEnum>,
    private val callBack: (PayTypeEnum) -> Unit
) : BottomPopupView(act) {
    companion object {
        /**
         * Shows the sheet through XPopup with keyboard auto-focus, auto-open and move-up turned
         * off, so opening it does not raise the keyboard. Unless the caller passes its own list,
         * PAY_ALI, PAY_WX and PAY_BALANCE are hidden. listener receives the popup's lifecycle
         * events.
         */
        fun load(
            context: Activity,
            qrString: String,
            listener: SimpleCallback,
            goneType: MutableList<PayTypeEnum> = mutableListOf(
                PayTypeEnum.PAY_ALI,
                PayTypeEnum.PAY_WX,
                PayTypeEnum.PAY_BALANCE
            ),
            callBack: (PayTypeEnum) -> Unit
        ) {
            XPopup.Builder(context).autoFocusEditText(false).moveUpToKeyboard(false)
                .autoOpenSoftInput(false)
                .setPopupCallback(listener)
                .asCustom(OfflinePayDialog(context, qrString, goneType, callBack))
                .show()
        }
    }

    /**
     * Bound from popupImplView in onCreate; reading it before the popup is created throws because
     * it is lateinit.
     */
    lateinit var binding: DialogPOfflinePayBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_p_offline_pay
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogPOfflinePayBinding.bind(popupImplView)

        // doConfirm refuses to go on while this stays PAY_NULL, so the sheet opens with nothing
        // selected.
        cashType = PayTypeEnum.PAY_NULL
        if (goneType.contains(PayTypeEnum.PAY_WX)) {
            binding.tvPayWx.setGone(true)
            binding.vWx.setGone(true)
        }
        if (goneType.contains(PayTypeEnum.PAY_ALI)) {
            binding.tvPayAli.setGone(true)
            binding.vAli.setGone(true)
        }
        if (goneType.contains(PayTypeEnum.PAY_BALANCE)) {
            binding.tvPayBalance.setGone(true)
        }
        if (goneType.contains(PayTypeEnum.PAY_CZK)) {
            binding.tvPayCzk.setGone(true)
            binding.vCzk.setGone(true)
        }
        // The bank row is matched against whatever PayTypeEnum curBankEnum returns now, not a
        // fixed constant, so one goneType list can hide different bank channels.
        if (goneType.contains(curBankEnum)) {
            binding.llBank.setGone(true)
            binding.vBank.setGone(true)
        }
        // Started right away; the balance and card labels fill in only when this asynchronous
        // request returns.
        doBalance()
        binding.tvPayAli.clickWithTrigger {
            checkPayType(PayTypeEnum.PAY_ALI)
        }
        binding.tvPayWx.clickWithTrigger {
            checkPayType(PayTypeEnum.PAY_WX)
        }
        binding.llBank.clickWithTrigger {
            checkPayType(curBankEnum)
        }
        binding.tvPayBalance.clickWithTrigger {
            checkPayType(PayTypeEnum.PAY_BALANCE)
        }
        binding.tvPayCzk.clickWithTrigger {
            checkPayType(PayTypeEnum.PAY_CZK)
        }
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            doConfirm()
        }
    }

    /**
     * Current selection; PAY_NULL means the user has not picked anything yet.
     */
    private var cashType: PayTypeEnum = PayTypeEnum.PAY_NULL
    /**
     * Becomes true only after doBalance succeeds; until then checkCzk and checkBalance fail and
     * request the balances again.
     */
    private var canUseBalance = false
    private var curRetry = 1
    private val maxRetry = 2
    /**
     * Marks only the view that matches pt and clears the rest, so the rows act as a single-choice
     * group. The bank row shows its state on ivCheckBank, not on the row itself. Example: pt =
     * PAY_CZK selects only tvPayCzk and stores PAY_CZK in cashType.
     */
    private fun checkPayType(pt: PayTypeEnum) {
        binding.tvPayAli.isSelected = (pt == PayTypeEnum.PAY_ALI)
        binding.tvPayWx.isSelected = (pt == PayTypeEnum.PAY_WX)
        binding.tvPayBalance.isSelected = (pt == PayTypeEnum.PAY_BALANCE)
        binding.tvPayCzk.isSelected = (pt == PayTypeEnum.PAY_CZK)
        binding.ivCheckBank.isSelected = (pt == curBankEnum)
        this.cashType = pt
    }

    /**
     * The caller learns the chosen type before the sheet is dismissed.
     */
    internal fun doFinish() {
        callBack(cashType)
        dismiss()
    }

    private fun doConfirm() {

        // Checks run in order: the payment type first, then a non-empty amount. Each failure shows
        // a toast and stops.
        if (cashType == PayTypeEnum.PAY_NULL) {
            ToastUtils.showShort("请选择支付方式")
            return
        }
        if (binding.etPrice.strIsNull()) {
            ToastUtils.showShort("请输入消费金额")
            return
        }
        // All three bank channels share offlineRechargeBank, which branches on curBankEnum only
        // after the server answers.
        when (cashType) {
            PayTypeEnum.PAY_YS_BANK,
            PayTypeEnum.PAY_DG_BANK,
            PayTypeEnum.PAY_HF_BANK -> {
                offlineRechargeBank()
            }

            PayTypeEnum.PAY_CZK -> {
                offlineCzk()
            }

            else -> {

            }
        }
    }

    private fun offlineCzk() {
        // The password from CommonPwdDialog is sent with the request; card payments pass an empty
        // string where bank payments pass a card id.
        CommonPwdDialog.load(act) { payPwd ->
            LMainHttpUtil.offlineSBPay(
                qrString,
                binding.etPrice.str(),
                cashType.value,
                "",
                payPwd,
                object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String?, info: String?) {
                        // Success needs both a code accepted by isPhpSuc and a non-empty body. The
                        // server message is shown as a toast either way, and only success finishes
                        // the sheet.
                        if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                            val bean =
                                Gson().fromJson<MRechargeWxBean>(info, MRechargeWxBean::class.java)
                            msg?.run { ToastUtils.showShort(msg) }
                            this@OfflinePayDialog.doFinish()
                        } else {
                            msg?.run { ToastUtils.showShort(msg) }
                        }
                    }

                    override fun onError() {
                        super.onError()
                    }
                })
        }
    }

    private fun offlineRechargeBank() {

        // The loading popup is built first but shown only after a card is chosen; onSuccess and
        // onError both dismiss it.
        val view = XPopup.Builder(act).asLoading("正在加载中")
        OrderHelper.selectBank(act) { bankBean ->
            view.show()
            // The chosen card's id, passed through nullDefault, tells the server which card to
            // charge.
            LMainHttpUtil.offlineSBPay(
                qrString,
                binding.etPrice.str(),
                cashType.value,
                bankBean.id.nullDefault(),
                callback = object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String?, info: String?) {
                        view.dismiss()

                        if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                            val bean =
                                Gson().fromJson<MRechargeWxBean>(info, MRechargeWxBean::class.java)
                            // PAY_YS_BANK and PAY_DG_BANK take the order id from bean.epay and use
                            // showYsCodePopup. Any other value takes it from bean.adpay and uses
                            // showHfCodePopup with the card's phone number.
                            when (curBankEnum) {
                                PayTypeEnum.PAY_YS_BANK,
                                PayTypeEnum.PAY_DG_BANK -> {
                                    // If epay or its orderId is null, no popup opens and the sheet
                                    // stays open.
                                    bean.epay?.orderId?.run {
                                        // The card is marked with the offline mode value before it
                                        // is handed to the code popup.
                                        bankBean.modeType = YsCardCodeEnum.YS_OFF_LINE.value
                                        OrderHelper.showYsCodePopup(
                                            bean.epay?.orderId.nullDefault(),
                                            binding.etPrice.str(),
                                            bankBean,
                                            popupBack = object : SimpleCallback() {
                                                override fun onDismiss(popupView: BasePopupView?) {
                                                    super.onDismiss(popupView)
                                                }
                                            },
                                            callback = {
                                                this@OfflinePayDialog.doFinish()
                                            }
                                        )
                                    }
                                }

                                else -> {
                                    // A null bankBean.tel is sent as an empty string; completing
                                    // the code popup finishes this sheet.
                                    OrderHelper.showHfCodePopup(
                                        YsCardCodeEnum.YS_OFF_LINE.value,
                                        bean.adpay?.orderId.nullDefault(),
                                        binding.etPrice.str(),
                                        bankBean.tel ?: "",
                                        popupBack = object : SimpleCallback() {
                                            override fun onDismiss(popupView: BasePopupView?) {
                                                super.onDismiss(popupView)
                                            }
                                        },
                                        callback = {
                                            this@OfflinePayDialog.doFinish()
                                        }
                                    )
                                }
                            }
                        } else {
                            msg?.run { ToastUtils.showShort(msg) }
                        }
                    }

                    override fun onError() {
                        super.onError()
                        // Calls super first, then hides the loading popup so a failed request does
                        // not leave it showing.
                        view.dismiss()
                    }
                })
        }
    }

    /**
     * Fetches user info and stores shared state: the payment-channel flag, the user code in
     * SpHelper, and both balances scaled to two decimals in GlobalConfig. It then labels the
     * balance and card rows. On failure it only shows a toast, and canUseBalance keeps its
     * previous value.
     */
    private fun doBalance() {
        LMainHttpUtil.doUserInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {

                if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                    val parent = Gson().fromJson<MUserInfoParent>(info, MUserInfoParent::class.java)
                    GlobalConfig.BK_PAY_CHANNEL = parent.isEpay ?: ""
                    parent.userInfo?.run {
                        SpHelper.encode("USER_CODE", userCode ?: "")
                        // toBigDecimalOrNull turns a missing or non-numeric string into null
                        // before scaleDown(2) runs.
                        GlobalConfig.mineBalance = balance?.toBigDecimalOrNull().scaleDown(2)
                        GlobalConfig.mineCzk = cardPrice?.toBigDecimalOrNull().scaleDown(2)

                        // The labels show the raw server strings, not the scaled values, so a
                        // label can show more digits than mineBalance holds.
                        setTotalText(binding.tvPayBalance, "余额", balance ?: "")
                        setTotalText(binding.tvPayCzk, "购物卡", cardPrice ?: "")
                        canUseBalance = true
                    }
                } else {
                    msg?.run { ToastUtils.showShort(msg) }
                }
            }
        })
    }

    /**
     * Builds a two-part span: str1 in bold at 16sp in dark grey, then str2 in brackets at 12sp in
     * light grey. Nothing happens when tv is null.
     */
    private fun setTotalText(tv: TextView?, str1: String, str2: String) {
        tv?.run {
            SpanUtils.with(tv)
                .append(str1).setBold()
                .setFontSize(16, true)
                .setForegroundColor(Color.parseColor("#333333"))
                .append("  (可用: " + str2 + ")")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#B4B4B4"))
                .create()
        }
    }

    private fun getCurPrice(): String {
        return binding.etPrice.str()
    }

    /**
     * Returns false without comparing while balances are not loaded, and starts a new fetch. Once
     * loaded, it compares the card balance with the entered amount. Example: mineCzk 50.00 and
     * amount "60" gives false and a toast.
     */
    private fun checkCzk(): Boolean {
        return if (!canUseBalance) {
            ToastUtils.showShort("未获取到您的购物卡余额，请稍后重试")
            doBalance()
            false
        } else {
            // Inside with, this is the comparison result, and return this exits checkCzk itself,
            // not just the lambda.
            with(GlobalConfig.mineCzk >= BigDecimal(getCurPrice())) {
                if (!this) {
                    ToastUtils.showShort("购物卡余额不足")
                }
                return this
            }
        }
    }

    /**
     * Same flow as checkCzk but uses mineBalance. Example: balance 100.00 and amount "80" passes
     * with no toast.
     */
    private fun checkBalance(): Boolean {
        return if (!canUseBalance) {
            ToastUtils.showShort("未获取到您的余额，请稍后重试")
            doBalance()
            false
        } else {
            with(GlobalConfig.mineBalance >= BigDecimal(getCurPrice())) {
                if (!this) {
                    ToastUtils.showShort("余额不足")
                }
                return this
            }
        }
    }
}
