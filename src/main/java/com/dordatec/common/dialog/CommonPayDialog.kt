/*
 * Shows a bottom sheet where the user picks a payment method for a price, then passes the choice
 * to callBack on confirm. load builds and shows it through XPopup. onCreate hides the methods
 * listed in goneType, draws the price, starts a balance fetch and wires the clicks. A balance pick
 * goes through checkBalance, which needs a successful doBalance first; the Ali, WeChat and balance
 * paths all end in checkPayType, which sets the selected view and cashType, and the confirm button
 * reads cashType.
 */
package com.dordatec.common.dialog

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.R
import com.dordatec.common.databinding.DialogCommonPayBinding
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.deploy.GlobalNet
import com.dordatec.common.em.OLDPayTypeEnum
import com.dordatec.common.em.PayCompanyEnum
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.setGone
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

@Deprecated("")
class CommonPayDialog(context: Context,
                      val price: String,
                      val isSvZone: Boolean,
                      val callBack: (OLDPayTypeEnum) -> Unit,
                      val goneType: List<OLDPayTypeEnum>)
    : BottomPopupView(context) {

    companion object {
        /**
         * Disables keyboard handling because the dialog has no text input; goneType defaults to
         * empty, so every method is shown.
         */
        fun load(
                context: Context,
                price: String,
                isSvZone: Boolean = false,
                goneType: List<OLDPayTypeEnum> = mutableListOf<OLDPayTypeEnum>(),
                callBack: (OLDPayTypeEnum) -> Unit) {
            XPopup.Builder(context).autoFocusEditText(false).moveUpToKeyboard(false).autoOpenSoftInput(false)
                    .asCustom(CommonPayDialog(context, price, isSvZone, callBack, goneType)).show()
        }
    }

    private lateinit var binding: DialogCommonPayBinding
    /**
     * The method passed to callBack on confirm; it stays PAY_WX until checkPayType picks another.
     */
    private var cashType: OLDPayTypeEnum = OLDPayTypeEnum.PAY_WX
    override fun getImplLayoutId(): Int = R.layout.dialog_common_pay

    override fun onCreate() {
        super.onCreate()
        binding = DialogCommonPayBinding.bind(popupImplView)
        binding.tvPayWx?.isSelected = true

        cashType = OLDPayTypeEnum.PAY_WX
        if (goneType.contains(OLDPayTypeEnum.PAY_WX)) binding.tvPayWx?.setGone(true)
        if (goneType.contains(OLDPayTypeEnum.PAY_ALI)) binding.tvPayAli?.setGone(true)
        if (goneType.contains(OLDPayTypeEnum.PAY_BALANCE)) binding.tvPayBalance?.setGone(true)
        // On the LU_ZHOU channel Ali is hidden here and also refused in checkPayType.
        if (GlobalConfig.PAY_CHANNEL == PayCompanyEnum.LU_ZHOU.type) {
            binding.tvPayAli?.setGone(true)
        }
        var price1 = price
        // Splits at the first dot so the decimals render smaller: "12.50" gives index 2, "12" at
        // size 36 and ".50" at size 20; with no dot, index is -1 and the whole string is large. A
        // leading dot (index 0) also keeps the whole string large.
        val index = price1.indices.firstOrNull { price1[it] == '.' } ?: -1
        if (index > 0) price1 = price1.substring(0, index)
        val priceLittle = if (index > 0) price.substring(index, price.length) else ""
        SpanUtils.with(binding.tvPrice)
                .append("¥").append(price1).setFontSize(36, true)
                .append(priceLittle).setFontSize(20, true)
                .create()
        doBalance()
        binding.tvPayAli.clickWithTrigger {
            checkPayType(OLDPayTypeEnum.PAY_ALI)
        }
        binding.tvPayWx.clickWithTrigger {
            checkPayType(OLDPayTypeEnum.PAY_WX)
        }
        binding.tvPayBalance.clickWithTrigger {
            checkBalance()
        }
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            callBack(cashType)
            dismiss()
        }
    }

    /**
     * With curRetry 1 and maxRetry 2, a failed fetch is retried once and then stops; curRetry is
     * never reset, so later calls from checkBalance get no automatic retry.
     */
    private var curRetry = 1
    private val maxRetry = 2
    private fun doBalance() {
        GlobalNet.doMineBalance(isSvZone) { isSuc, balance ->
            if (isSuc) {
                // Stays true once set; checkBalance refuses the balance option until this happens.
                canUseBalance = true
                balance?.let {
                    SpanUtils.with(binding.tvPayBalance)
                            .append("余额").append("(可用: ¥$it)")
                            .setForegroundColor(Color.parseColor("#999999")).setFontSize(14, true)
                            .create()
                }
            } else {
                if (maxRetry > curRetry) {
                    curRetry++
                    doBalance()
                }
            }
        }
    }

    private var canUseBalance = false
    private fun checkBalance() {
        if (!canUseBalance) {
            ToastUtils.showShort("未获取到您的余额，请稍后重试")
            doBalance()
            return
        }
        // price.toBigDecimal throws NumberFormatException if price is not numeric; equal amounts
        // count as enough.
        if (GlobalConfig.mineBalance >= price.toBigDecimal()) {
            checkPayType(OLDPayTypeEnum.PAY_BALANCE)
        } else {
            ToastUtils.showShort("余额不足")
        }
    }

    private fun checkPayType(pt: OLDPayTypeEnum) {
        // Checked before the selection is changed, so a refused Ali pick leaves the previous
        // choice and cashType intact.
        if (GlobalConfig.PAY_CHANNEL == PayCompanyEnum.LU_ZHOU.type && pt == OLDPayTypeEnum.PAY_ALI) {
            ToastUtils.showShort("此支付通道暂时关闭")
            return
        }
        when (pt) {
            OLDPayTypeEnum.PAY_ALI -> {
                binding.tvPayWx?.isSelected = false
                binding.tvPayAli?.isSelected = true
                binding.tvPayBalance?.isSelected = false
            }
            OLDPayTypeEnum.PAY_WX -> {
                binding.tvPayWx?.isSelected = true
                binding.tvPayAli?.isSelected = false
                binding.tvPayBalance?.isSelected = false
            }

            OLDPayTypeEnum.PAY_BALANCE -> {
                binding.tvPayWx?.isSelected = false
                binding.tvPayAli?.isSelected = false
                binding.tvPayBalance?.isSelected = true
            }
            else -> {}
        }
        // Assigned for every pt, including values that fall into the empty else branch.
        cashType = pt
    }


}
