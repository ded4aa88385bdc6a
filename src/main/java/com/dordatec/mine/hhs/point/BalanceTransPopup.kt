/*
 * A full-screen popup for moving balance points to another user by ID. On creation it requests the
 * exchange settings, and debounced listeners on the amount and ID fields recompute the received
 * amount and look up the recipient's nickname. Confirm checks the amount, the ID, a nickname that
 * belongs to the current ID and a password, then sends the exchange. Success clears the fields,
 * runs the caller's callback and closes the popup.
 */
package com.dordatec.mine.hhs.point

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.bean.PBalanceNickBean
import com.dordatec.common.bean.PBalanceRateBean
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.scaleDown
import com.dordatec.common.ktx.scaleDownStr
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.bind.textChangeDebounce
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupBalanceTransBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import java.math.BigDecimal

class BalanceTransPopup(
    val act: Activity,
    val callback: () -> Unit
) :
    FullScreenPopupView(act) {

    companion object {
        /**
         * Builds an XPopup with a light status bar and the given popup callback, then shows a new
         * instance; callback runs only after a successful exchange.
         */
        fun load(
            act: Activity,
            popupCallBack: XPopupCallback = SimpleCallback(),
            callback: () -> Unit
        ) {
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .setPopupCallback(popupCallBack)
                .asCustom(BalanceTransPopup(act, callback))
                .show()
        }
    }

    private lateinit var binding: PopupBalanceTransBinding
    /**
     * A value of -1 means the server has not supplied the value yet.
     */
    private var yRatio = BigDecimal(-1)//移动积分比例
    /**
     * doCompute treats any negative value as not loaded and refetches instead of computing.
     */
    private var exRate = BigDecimal(-1)//兑换比例
    private var mixEx = BigDecimal(-1)//最小兑换金额

    override fun getImplLayoutId(): Int {
        return R.layout.popup_balance_trans
    }

    override fun onCreate() {
        super.onCreate()
        // 绑定
        binding = PopupBalanceTransBinding.bind(popupImplView)

        doInfo()//请求页面数据
        binding.ivDismiss.clickWithTrigger { dismiss() }
        binding.tvConfirm.clickWithTrigger { doConfirm() }
        // The 600 ms debounce runs the calculation and the nickname request only after typing
        // pauses, not on every keystroke.
        binding.etNum.textChangeDebounce(600L) { doCompute() }
        binding.etIds.textChangeDebounce(600L) { doIdsInfo() }
    }

    private fun reset() {
        binding.etNum?.setText("")
        binding.etIds?.setText("")
        binding.etPwd?.setText("")
        binding.tvRate?.text = "0.00"
        binding.tvNick?.text = ""
    }

    //兑换比例计算
    private fun doCompute() {
        if (binding.etNum.strIsNull()) return
        if (exRate < BigDecimal(0)) {
            ToastUtils.showShort("正在初始化数据")
            // Clears the amount so the user re-enters it once doInfo has stored the rate.
            binding.etNum?.setText("")
            doInfo()
            return
        }
        //获取实际转入的金额
        val value = (binding.etNum.str().toBigDecimalOrNull() ?: return).multiply(exRate)
        //设置页面数值
        binding.tvRate?.text = value.scaleDownStr(2)
    }

    /**
     * The ID whose nickname is shown, so doConfirm can reject a nickname fetched for an earlier
     * ID.
     */
    private var nickIds: String? = null

    /**
     *根据id获取昵称信息
     */
    private fun doIdsInfo() {
        // Clears the old nickname first so a stale name cannot pass the confirm check while the
        // new lookup is pending.
        binding.tvNick.text = ""
        if (binding.etIds.strIsNull()) return
        val ids = binding.etIds.str()
        LMainHttpUtil.pBalanceExNick(ids, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        // Drops the reply if the ID field changed after the request, so a late
                        // response cannot label a different ID.
                        if (binding.etIds.str() != ids) return
                        val bean = Gson().fromJson(info, PBalanceNickBean::class.java)
                        binding.tvNick.text = bean.nickName ?: ""
                        nickIds = ids
                        return
                    }
                }
                // Reached on a failure code or an empty payload; shows the server message if there
                // is one.
                if (msg != null) ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * Builds two lines: a grey 12sp label and a red 20sp amount below it.
     */
    private fun setTotalText(tv: TextView?, str1: String, str2: String) {
        tv?.run {
            SpanUtils.with(tv)
                .appendLine(str1).setFontSize(12, true).setForegroundColor(Color.parseColor("#999999"))//提示语
                .append(str2).setFontSize(20, true).setForegroundColor(Color.parseColor("#FF2121"))//价格
                .create()
        }
    }

    /**
     * 确定兑换点击事件
     */
    private fun doConfirm() {
        if (binding.etNum.strIsNull()) {
            ToastUtils.showShort("请输入需要兑换的积分数量")
            return
        }
        if (binding.etIds.strIsNull()) {
            ToastUtils.showShort("请输入接收人ID")
            return
        }
        // If no name is shown or it belongs to another ID, this starts a new lookup and stops; the
        // user must tap confirm again.
        if (binding.tvNick.text.isNullOrEmpty() || nickIds != binding.etIds.str()) {
            doIdsInfo()
            ToastUtils.showShort("正在获取接收人信息")
            return
        }
        if (binding.etPwd.strIsNull()) {
            ToastUtils.showShort("请输入交易密码")
            return
        }
        //可以执行
        doExchange()
    }

    private fun doInfo() {
        LMainHttpUtil.pBalanceRate(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, PBalanceRateBean::class.java)
                        // Both values are stored to five decimal places.
                        exRate = bean.balanceRatio?.toBigDecimalOrNull().scaleDown(5)
                        mixEx = bean.minExchange?.toBigDecimalOrNull().scaleDown(5)
                        return
                    }
                }
                if (msg != null) ToastUtils.showShort(msg)
            }
        })
    }

    /**
     *执行兑换
     */
    private fun doExchange() {
        LMainHttpUtil.pBalanceExchange(binding.etNum.str(), binding.etIds.str(), binding.etPwd.str(),
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    // The server message is shown whatever the outcome.
                    if (msg != null) ToastUtils.showShort(msg)
                    if (code.isPhpSuc()) {
                        // Success needs both a success code and a non-empty payload; fields are
                        // reset before the callback runs and the popup closes.
                        if (!info.isNullOrEmpty()) {
                            reset()
                            callback();dismiss()
                            return
                        }
                    }
                }
            })
    }

}
