/*
 * A full-screen XPopup dialog for buying shares of a hatch item. It shows the per-share cost for
 * each pay type that the item allows, loads the user's available amounts, and recalculates the
 * totals 600 ms after the quantity input stops changing. Tapping a pay row stores a type code in
 * mType, which doExchange sends to hatchJoin along with the quantity and trade password. When the
 * server returns a success code, the caller's callback runs and the popup closes. Open it through
 * load in the companion object.
 */
package com.dordatec.mine.ui.hatch

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.bean.HatchAfootData
import com.dordatec.common.bean.MUserInfoParent
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.scaleDownStr
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.bind.textChangeDebounce
import com.dordatec.common.utils.sp.SpHelper
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupHatchBuyBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import java.math.BigDecimal

class HatchBuyPopup(
    val act: Activity, val mBean: HatchAfootData, val callback: () -> Unit
) : FullScreenPopupView(act) {
    private lateinit var binding: PopupHatchBuyBinding
    override fun getImplLayoutId(): Int = R.layout.popup_hatch_buy
    override fun onCreate() {
        super.onCreate()
        // The binding must exist before initUI and doInfo run, because both touch views through
        // the lateinit binding.
        binding = PopupHatchBuyBinding.bind(popupImplView)
        initUI()
        doInfo()
        //点支持币种
        binding.tvPayBalance.clickWithTrigger { checkPay(3) }
        binding.tvPayGreen.clickWithTrigger { checkPay(2) }
        binding.tvPayBlue.clickWithTrigger { checkPay(1) }
        binding.tvPayRed.clickWithTrigger { checkPay(4) }
        //关闭
        binding.ivDismiss.clickWithTrigger { dismiss() }
        //确认孵化
        binding.tvConfirm.clickWithTrigger { doConfirm() }
        //输入数量 计算总支付金额
        binding.etNum.textChangeDebounce(600) { doCompute() }
    }

    private fun initUI() {
        // A null unit price falls back to an empty string, so the label then shows only its grey
        // prefix.
        setTotalText(binding.tvTextBalance1, "每份需余额:", mBean.unitBalance ?: "")
        setTotalText(binding.tvTextGreen1, "每份需绿积分:", mBean.unitGreen ?: "")
        setTotalText(binding.tvTextBlue1, "每份需蓝积分:", mBean.unitBlue ?: "")
        setTotalText(binding.tvTextRed1, "每份需分红积分:", mBean.unitBonus ?: "")
        //balance    green   blue    bonus
        binding.llTextBalance.setGone(mBean.payType?.isBalance != true)
        binding.llTextGreen.setGone(mBean.payType?.isGreen != true)
        binding.llTextBlue.setGone(mBean.payType?.isBlue != true)
        binding.llTextRed.setGone(mBean.payType?.isBonus != true)

        binding.tvPayBalance.setGone(mBean.payType?.isBalance != true)
        binding.tvPayGreen.setGone(mBean.payType?.isGreen != true)
        binding.tvPayBlue.setGone(mBean.payType?.isBlue != true)
        binding.tvPayRed.setGone(mBean.payType?.isBonus != true)
    }

    //在输入框输入后 经过 600ms  防抖
    private fun doCompute() {
        // When the input is empty, the function returns early and the totals from the previous
        // computation stay on screen.
        if (binding.etNum.strIsNull()) {
            return
        }
        // A unit price that is null or not numeric counts as zero, so its total becomes 0.
        val balance = mBean.unitBalance?.toBigDecimalOrNull() ?: BigDecimal(0)
        val green = mBean.unitGreen?.toBigDecimalOrNull() ?: BigDecimal(0)
        val blue = mBean.unitBlue?.toBigDecimalOrNull() ?: BigDecimal(0)
        val bonus = mBean.unitBonus?.toBigDecimalOrNull() ?: BigDecimal(0)
        val num = binding.etNum.str()
        // The BigDecimal string constructor throws NumberFormatException on text that is not a
        // decimal number.
        val num1 = BigDecimal(num) //输入框的购买数量
        // Each total is quantity times unit price, passed to scaleDownStr with two places. For
        // example, 3 shares at unitGreen "1.25" give a product of 3.75.
        val aNum=num1.multiply(balance).scaleDownStr(2,true)
        val bNum=num1.multiply(green).scaleDownStr(2,true)
        val cNum=num1.multiply(blue).scaleDownStr(2,true)
        val dNum=num1.multiply(bonus).scaleDownStr(2,true)
        setTotalText(binding.tvTextBalance2, "总计需支付：", aNum)
        setTotalText(binding.tvTextGreen2, "总计需支付：", bNum)
        setTotalText(binding.tvTextBlue2, "总计需支付：", cNum)
        setTotalText(binding.tvTextRed2, "总计需支付：", dNum)
    }

    /**
     * Builds a two-span label: a grey 13sp prefix, then the value in green at 13sp.
     */
    private fun setTotalText(tv: TextView?, str1: String, str2: String) {
        tv?.let {
            SpanUtils.with(it)
                .append(str1)
                .setFontSize(13, true)
                .setForegroundColor(Color.parseColor("#999999"))
                .append(str2)
                .setFontSize(13, true)
                .setForegroundColor(Color.parseColor("#70BDA0"))
                .create()
        }
    }

    /**
     * Same pattern as setTotalText, but the name is 15sp and the available amount is wrapped in
     * "(可用：…)" at 14sp.
     */
    private fun setPayText(tv: TextView?, str1: String, str2: String) {
        tv?.let {
            SpanUtils.with(it)
                .append(str1)
                .setFontSize(15, true)
                .setForegroundColor(Color.parseColor("#999999"))
                .append("(可用：${str2})")
                .setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#70BDA0"))
                .create()
        }
    }


    //获取个人信息
    private fun doInfo() {
        LMainHttpUtil.doUserInfo(object :
            HttpCallback() {

            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // The response is parsed only on a success code with a non-empty body; otherwise
                // the server message, if any, is shown as a toast.
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val parent = Gson().fromJson(info, MUserInfoParent::class.java)
                    // These writes change state outside the popup: the global pay channel and the
                    // stored user code.
                    GlobalConfig.BK_PAY_CHANNEL = parent.isEpay ?: ""
                    val userInfo = parent.userInfo
                    userInfo?.let {
                        SpHelper.encode("USER_CODE", it.userCode ?: "")
                        setPayText(binding.tvPayBalance, "余   额", it.balance ?: "")
                        setPayText(binding.tvPayGreen, "绿积分", it.pointsGreen ?: "")
                        setPayText(binding.tvPayBlue, "蓝积分", it.pointsBlue ?: "")
                        setPayText(binding.tvPayRed, "分红积分", it.pointsBonus ?: "")
                    }
                    return
                }
                msg?.let { ToastUtils.showShort(it) }
            }
        })
    }

    //执行孵化
    private fun doConfirm() {
        // The quantity is checked before the password, so only the first missing field gets a
        // toast.
        if (binding.etNum.strIsNull()) {
            ToastUtils.showShort("请输入需要购买数量")
            return
        }
        if (binding.etPwd.strIsNull()) {
            ToastUtils.showShort("请输入交易密码")
            return
        }
        doExchange()
    }

    private fun doExchange() {
        // A null item id is sent as an empty string, and mType goes out exactly as checkPay last
        // set it.
        LMainHttpUtil.hatchJoin(mBean.id ?: "", mType, num = binding.etNum.str(), pwd = binding.etPwd.str(),
            callback = object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    // The server message is shown whether or not the call succeeded.
                    msg?.let { ToastUtils.showShort(it) }
                    if (code.isPhpSuc()) {
                        // On success the steps run in order: reset, then the caller's callback,
                        // then dismiss, so the caller is notified while the popup is still
                        // attached.
                        reset()
                        callback()
                        dismiss()
                    }
                }
            })
    }

    private var mType = ""

    private fun checkPay(type: Int) {
        mType = type.toString()
    }

    private fun reset() {

    }

    companion object {
        /**
         * Shows the popup with a light status bar; popupCallBack defaults to a SimpleCallback.
         */
        fun load(
            act: Activity,
            mBean: HatchAfootData,
            popupCallBack: XPopupCallback = SimpleCallback(),
            callback: () -> Unit
        ) {
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .setPopupCallback(popupCallBack)
                .asCustom(HatchBuyPopup(act, mBean, callback))
                .show()
        }
    }
}
