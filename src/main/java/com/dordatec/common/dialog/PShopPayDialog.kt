/*
 * Shows a bottom popup where the user picks how to pay a given price and hands the chosen method
 * to a callback. On creation it hides every method listed in goneType, shows the price and calls
 * doBalance, which fetches user info, stores the balance and card amounts in GlobalConfig and then
 * sets canUseBalance. Taps on balance or card are checked against those stored amounts before
 * checkPayType records the selection in cashType. The confirm button passes cashType to callBack
 * only after something has been selected, and load builds and shows the popup through XPopup.
 */
package com.dordatec.common.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.R
import com.dordatec.common.bean.MUserInfoParent
import com.dordatec.common.databinding.DialogPShopPayBinding
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.em.PayTypeEnum
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.curBankEnum
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.scaleDown
import com.dordatec.common.ktx.setGone
import com.dordatec.common.utils.sp.SpHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.math.BigDecimal

class PShopPayDialog(
    context: Context,
    val price: String,
    val point: String,
    val callBack: (payType: PayTypeEnum) -> Unit,
    val goneType: List<PayTypeEnum>
) :
    BottomPopupView(context) {

    private lateinit var binding: DialogPShopPayBinding
    private val maxRetry = 2
    private var curRetry = 1

    /**
     * PAY_NULL means nothing is selected, and confirm refuses to proceed while it holds.
     */
    private var cashType: PayTypeEnum = PayTypeEnum.PAY_NULL
    /**
     * Stays false until a successful response carries a non-null userInfo, so until then balance
     * and card taps start another fetch instead of selecting.
     */
    private var canUseBalance: Boolean = false
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_p_shop_pay
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogPShopPayBinding.bind(popupImplView)
        cashType = PayTypeEnum.PAY_NULL

        //是否要隐藏对应支付方式
        if (goneType.contains(PayTypeEnum.PAY_WX)) {
            binding.tvPayWx.setGone(true)
        }
        if (goneType.contains(PayTypeEnum.PAY_ALI)) {
            binding.tvPayAli.setGone(true)
        }
        if (goneType.contains(PayTypeEnum.PAY_BALANCE)) {
            binding.tvPayBalance.setGone(true)
        }
        if (goneType.contains(PayTypeEnum.PAY_CZK)) {
            binding.tvPayCzk.setGone(true)
        }

        // The bank option is a whole row whose selected state is shown on ivCheckBank, so its
        // visibility and its click both follow curBankEnum.
        if (goneType.contains(curBankEnum)) {
            binding.llBank.setGone(true)
        }

        binding.tvPrice.text = "¥${price}"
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
            checkBalance()
        }
        binding.tvPayCzk.clickWithTrigger {
            checkCzk()
        }
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
        // Confirming closes the popup only after the callback has run with a real selection.
        binding.tvConfirm.clickWithTrigger {
            if (cashType != PayTypeEnum.PAY_NULL) {
                callBack(cashType)
                dismiss()
            } else {
                ToastUtils.showShort("请选择支付方式")
            }
        }
    }

    private fun doBalance() {

        LMainHttpUtil.doUserInfo(object : HttpCallback() {

            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // On a failed code or empty body the server message, if any, is shown and
                // canUseBalance is left unchanged, so a later tap retries.
                if (!code.isPhpSuc() || info.isNullOrEmpty()) {
                    msg?.let { ToastUtils.showShort(it) }
                    return
                }
                val parent = Gson().fromJson(info, MUserInfoParent::class.java)
                GlobalConfig.BK_PAY_CHANNEL = parent.isEpay ?: ""
                val user = parent.userInfo
                user?.apply {
                    SpHelper.encode("USER_CODE", userCode ?: "")
                    // A balance string that cannot be parsed becomes null before scaleDown, and
                    // the later comparisons read these GlobalConfig values rather than the label
                    // text.
                    GlobalConfig.mineBalance = balance?.toBigDecimalOrNull().scaleDown(2)
                    GlobalConfig.mineCzk = cardPrice?.toBigDecimalOrNull().scaleDown(2)
                    // The label shows the raw server string, which is empty when the field is
                    // null.
                    setTotalText(binding.tvPayBalance, "余额", "${balance ?: ""}")
                    setTotalText(binding.tvPayCzk, "购物卡", "${cardPrice ?: ""}")

                    canUseBalance = true
                }
            }
        })
    }

    /**
     * Builds one spanned label, with the name bold at 16sp dark grey and the amount at 12sp light
     * grey; for example, ("余额", "12.50") gives "余额  (可用: 12.50)".
     */
    private fun setTotalText(tv: TextView?, str1: String, str2: String) {
        tv?.let {
            SpanUtils.with(it)
                .append("${str1}").setBold()
                .setFontSize(16, true)
                .setForegroundColor(Color.parseColor("#333333"))
                .append("  (可用: ${str2})")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#B4B4B4"))
                .create()
        }
    }

    private fun checkCzk() {
        if (!canUseBalance) {
            ToastUtils.showShort("未获取到您的购物卡余额，请稍后重试")
            doBalance()
        } else {
            // BigDecimal(price) throws if price is not numeric. An equal amount passes, so a card
            // total of 50.00 against a price of "50" selects the card.
            if (GlobalConfig.mineCzk >= BigDecimal(price)) {
                checkPayType(PayTypeEnum.PAY_CZK)
            } else {
                ToastUtils.showShort("购物卡余额不足")
            }
        }
    }

    private fun checkBalance() {
        if (!canUseBalance) {
            ToastUtils.showShort("未获取到您的余额，请稍后重试")
            doBalance()
        } else {
            // Same rule as the card check, but against the account balance; a balance of 49.99
            // with a price of "50" only shows the insufficient-balance toast.
            if (GlobalConfig.mineBalance >= BigDecimal(price)) {
                checkPayType(PayTypeEnum.PAY_BALANCE)
            } else {
                ToastUtils.showShort("余额不足")
            }
        }
    }

    private fun checkPoint() {
        if (!canUseBalance) {
            ToastUtils.showShort("未获取到您的积分，请稍后重试")
            doBalance()
        } else {
            if (GlobalConfig.minePoint < BigDecimal(point)) {
                ToastUtils.showShort("积分不足")
            }
        }
    }

    /**
     * Sets the selected state on all indicators so that at most one stays on. A value matching
     * none of them clears every indicator but is still stored.
     */
    private fun checkPayType(pt: PayTypeEnum) {
        binding.tvPayAli.isSelected = (pt == PayTypeEnum.PAY_ALI)
        binding.tvPayWx.isSelected = (pt == PayTypeEnum.PAY_WX)
        binding.tvPayBalance.isSelected = (pt == PayTypeEnum.PAY_BALANCE)
        binding.tvPayCzk.isSelected = (pt == PayTypeEnum.PAY_CZK)
        binding.ivCheckBank.isSelected = (pt == curBankEnum)
        cashType = pt
    }

    companion object {
        /**
         * By default Alipay, WeChat and the card are hidden, which leaves the balance option and
         * the bank row unless curBankEnum is in the list.
         */
        fun load(
            context: Context,
            price: String,
            point: String,
            goneType: List<PayTypeEnum> = mutableListOf(
                PayTypeEnum.PAY_ALI,
                PayTypeEnum.PAY_WX,
                PayTypeEnum.PAY_CZK
            ),
            callBack: (payType: PayTypeEnum) -> Unit
        ) {
            // Keyboard handling is switched off because the popup has no text input to focus.
            XPopup.Builder(context)
                .autoFocusEditText(false).moveUpToKeyboard(false) //是否移动到软键盘上面
                .autoOpenSoftInput(false).asCustom(
                    PShopPayDialog(context, price, point, callBack, goneType)
                )
                .show()
        }
    }

}
