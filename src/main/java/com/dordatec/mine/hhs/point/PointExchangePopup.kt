/*
 * A centered popup that turns points into balance and shop vouchers. On creation it asks the
 * server for the rates; after the amount field stops changing for 600 ms it previews the balance,
 * voucher and fee. On confirm it checks the minimum, collects a password through CommonPwdDialog
 * and submits the exchange. The rate fields start at -1 as a not-loaded marker. Both preview and
 * confirm re-request the rates while yRatio is still negative. After a successful exchange the
 * inputs are cleared, the caller's callback runs and the popup closes.
 */
package com.dordatec.mine.hhs.point

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.bean.PPointRateBean
import com.dordatec.common.dialog.CommonPwdDialog
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.scaleDown
import com.dordatec.common.ktx.scaleDownStr
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.bind.textChangeDebounce
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupPointExchangeBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils
import java.math.BigDecimal
import kotlin.math.roundToInt

class PointExchangePopup(val act: Activity, val callBack: () -> Unit) : CenterPopupView(act) {
    private lateinit var binding: PopupPointExchangeBinding
    /**
     * Only yRatio is checked as the readiness guard, so the other rates are taken to be loaded
     * whenever it is; doInfo sets all four together.
     */
    private var yRatio: BigDecimal = (-1).toBigDecimal() //转换比例
    private var shopRatio: BigDecimal = (-1).toBigDecimal() //转换比例
    private var exRate: BigDecimal = (-1).toBigDecimal() //手续费比例
    private var mixEx: BigDecimal = (-1).toBigDecimal() //最小兑换数量
    private var dayCount = 1
    override fun getImplLayoutId(): Int = R.layout.popup_point_exchange

    override fun onCreate() {
        super.onCreate()
        doInfo()
        binding = PopupPointExchangeBinding.bind(popupImplView)
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            doConfirm()
        }
        // Debouncing makes one computation run after typing pauses instead of one per keystroke.
        binding.etNum.textChangeDebounce(600L) {
            doCompute()
        }
    }

    private fun reset() {
        binding.etNum.setText("")
        binding.tvBalance.text = "0.00"
        binding.tvShopVoucher.text = "0.00"
        binding.tvRate.text = "手续费-"
    }


    //计算数量
    private fun doCompute() {
        if (strIsNull(binding.etNum)) return
        // Clearing the field stops the preview from being computed with the -1 markers while the
        // rates are fetched again.
        if (yRatio < 0.toBigDecimal()) {
            ToastUtils.showShort("正在初始化数据")
            binding.etNum.setText("")
            doInfo()
            return
        }
        // Non-numeric text returns silently and leaves the previous preview on screen.
        val num = str(binding.etNum).toBigDecimalOrNull() ?: return
        // Each preview is the amount times a rate, shown to two decimals; for example, 100 points
        // at a yRatio of 0.50 shows 50.00.
        binding.tvBalance.text = (num * yRatio).scaleDownStr(2)
        binding.tvShopVoucher.text = (num * shopRatio).scaleDownStr(2)
        binding.tvRate.text = "手续费" + (num * exRate).scaleDownStr(2) + "积分"
    }


    /**
     * Builds a two-line span: a small grey label line above a larger red value.
     */
    private fun setTotalText(tv: TextView?, text1: String, text2: String) {
        tv?.let {
            SpanUtils.with(it)
                .appendLine(text1)
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#999999"))
                .append(text2)
                .setFontSize(20, true)
                .setForegroundColor(Color.parseColor("#FF2121"))
                .create()
        }
    }


    //兑换
    private fun doConfirm() {
        if (strIsNull(binding.etNum)) {
            ToastUtils.showShort("请输入需要兑换的积分数量")
            return
        }
        if (yRatio < 0.toBigDecimal()) {
            ToastUtils.showShort("正在初始化数据")
            doInfo()
            return
        }
        // Unparseable text becomes 0, so with mixEx at 10 an entry like "abc" fails the minimum
        // check below.
        val num = str(binding.etNum).toBigDecimalOrNull() ?: 0.toBigDecimal()
        if (num < mixEx) {
            ToastUtils.showShort("最小兑换数量为$mixEx")
            return
        }
        // The password typed in the dialog is what doExchange sends with the amount.
        CommonPwdDialog.load(act) {
            //发起请求
            doExchange(it)
        }
    }


    private fun doInfo() {
        LMainHttpUtil.pPointRate(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // Only a success code with a non-empty body is parsed; the return skips the
                // message toast, so any other outcome shows the server message instead.
                if (isPhpSuc(code)) {
                    if (!info.isNullOrEmpty()) {
                        val pPointRateBean = Gson().fromJson(info, PPointRateBean::class.java)
                        pPointRateBean.balance?.let {
                            // Each rate is scaled to two decimals before use, so the previews
                            // multiply by these scaled values.
                            yRatio = it.balanceRate?.toBigDecimalOrNull().scaleDown(2)
                            exRate = it.balanceRatio?.toBigDecimalOrNull().scaleDown(2)
                            shopRatio = it.balanceShop?.toBigDecimalOrNull().scaleDown(2)
                            mixEx = it.minExchangeNum?.toBigDecimalOrNull().scaleDown(2)
                            dayCount = it.dayNum?.toIntOrNull() ?: 1
                            // The label shows the minimum amount next to the field title in small
                            // grey text.
                            SpanUtils.with(binding.tvNumText)
                                .append("代购数量")
                                .append("(最低数量:${mixEx.scaleDownStr(2)})")
                                .setFontSize(12, true)
                                .setForegroundColor(Color.parseColor("#999999"))
                                .create()
                        }
                        return
                    }
                }
                msg?.let {
                    ToastUtils.showShort(it)
                }

            }
        })
    }

    private fun doExchange(pwd: String) {
        // The raw field text is sent as typed, not the parsed number.
        LMainHttpUtil.pPointExchange(str(binding.etNum), pwd, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // The server message is shown whether or not the exchange succeeded.
                msg?.let {
                    ToastUtils.showShort(it)
                }
                if (isPhpSuc(code)) {
                    if (!info.isNullOrEmpty()) {
                        // Closing requires both a success code and a non-empty body; otherwise the
                        // popup stays open with the entry kept.
                        reset()
                        callBack()
                        dismiss()
                    }
                }
            }
        })
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 80% of the app width; for example, 1080 px gives 864 px.
        return (XPopupUtils.getAppWidth(context) * 0.8f).roundToInt()
    }


    companion object {
        /**
         * The soft keyboard is not opened automatically, and the popup callback defaults to a
         * no-op SimpleCallback.
         */
        fun load(
            act: Activity,
            popupCallBack: XPopupCallback = SimpleCallback(),
            callBack: () -> Unit,
        ) {
            XPopup.Builder(act).isLightStatusBar(true)
                .autoFocusEditText(false).autoOpenSoftInput(false)
                .setPopupCallback(popupCallBack)
                .asCustom(PointExchangePopup(act, callBack)).show()
        }
    }


}
