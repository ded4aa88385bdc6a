/*
 * Transfers points to another user by ID from a full-screen popup. On creation it requests the
 * transfer rate and a minimum-exchange value from the server. Debounced edits to the amount field
 * recompute the fee shown, and debounced edits to the ID field look up the recipient's nickname.
 * Confirm checks the amount, the recipient, a matching nickname lookup and the password before
 * sending the transfer. On success it clears the fields, runs the caller's callback and dismisses;
 * the rate and the last looked-up ID are fields shared by these steps, with -1 marking a rate not
 * yet loaded.
 */
package com.dordatec.mine.hhs.point

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.bean.PBalanceNickBean
import com.dordatec.common.bean.PointTransRateBean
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
import com.dordatec.mine.databinding.PopupPointTransBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils
import java.math.BigDecimal
import kotlin.math.roundToInt

class PointTransPopup(
    val act: Activity,
    val callback: () -> Unit
) : FullScreenPopupView(act) {

    private lateinit var binding: PopupPointTransBinding

    companion object {
        /**
         * Shows the popup with a light status bar and without moving it up for the keyboard;
         * popupCallBack defaults to a SimpleCallback.
         */
        fun load(
            act: Activity,
            popupCallBack: XPopupCallback = SimpleCallback(),
            callback: () -> Unit
        ) {
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .moveUpToKeyboard(false)
                .setPopupCallback(popupCallBack)
                .asCustom(PointTransPopup(act, callback))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_point_trans
    }

    /**
     * Caps the width at 85% of the app width, e.g. 1080 px gives 918.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.85f).roundToInt()
    }

    override fun onCreate() {
        super.onCreate()
        // binding must be assigned before anything else runs, because every other method reads it;
        // the rate request then starts at once so the fee can be computed when the user types.
        binding = PopupPointTransBinding.bind(popupImplView)
        doInfo()
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            doConfirm()
        }

        // With the 600 ms debounce, fee and nickname updates fire only after typing pauses.
        binding.etNum.textChangeDebounce(600) {
            doCompute()
        }

        binding.etIds.textChangeDebounce(600) {
            doIdsInfo()
        }
    }

    private fun reset() {
        binding.etNum?.setText("")
        binding.etIds?.setText("")
        binding.etPwd?.setText("")
        binding.tvRate?.setText("0.00")
        binding.tvNick?.setText("")
    }

    private var yRatio: BigDecimal = -1.toBigDecimal()
    private fun doCompute() {
        if (binding.etNum.strIsNull()) return
        // While exRate is still -1 the rate has not arrived, so the amount is cleared and the rate
        // requested again instead of showing a fee from the placeholder.
        if (exRate < 0.toBigDecimal()) {
            ToastUtils.showShort("正在初始化数据")
            binding.etNum?.setText("")
            doInfo()
            return
        }
        val num = binding.etNum.str()
        val rate = exRate
        // The fee is amount times rate, e.g. 100 at rate 0.05 shows 5.00; input that is not a
        // number returns without changing the display.
        val s = (num.toBigDecimalOrNull() ?: return).multiply(rate)
        binding.tvRate?.setText("手续费${s.scaleDownStr(2)}积分")
    }

    /**
     * Holds the ID whose nickname is on screen, so confirm can tell whether the ID field changed
     * after the lookup.
     */
    private var nickIds: String? = null
    private fun doIdsInfo() {
        if (binding.etIds.strIsNull()) return
        val ids = binding.etIds.str()
        // Clearing the old nickname first keeps a name from a previous ID from showing while the
        // new lookup runs.
        binding.tvNick.setText("")
        LMainHttpUtil.pBalanceExNick(ids, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val exNickBean = Gson().fromJson(info, PBalanceNickBean::class.java)
                        binding.tvNick.setText(exNickBean.nickName ?: "")
                        nickIds = ids
                        return
                    }
                }
                msg?.let { ToastUtils.showShort(it) }
            }
        })
    }

    private fun setTotalText(tv: TextView?, line: String, text: String) {
        if (tv == null) return
        SpanUtils.with(tv)
            .appendLine(line).setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#999999"))
            .append(text).setFontSize(20, true)
            .setForegroundColor(Color.parseColor("#FF2121"))
            .create()
    }

    private var mixEx: BigDecimal = -1.toBigDecimal()
    private fun doConfirm() {
        if (binding.etNum.strIsNull()) {
            ToastUtils.showShort("请输入需要转赠的积分数量")
            return
        }
        if (binding.etIds.strIsNull()) {
            ToastUtils.showShort("请输入接收人ID")
            return
        }
        // Confirm goes on only when the shown nickname belongs to the current ID; otherwise it
        // starts the lookup again and the user must tap again.
        if (binding.tvNick.text.isNullOrEmpty() || nickIds != binding.etIds.str()) {
            doIdsInfo()
            ToastUtils.showShort("正在获取接收人信息")
            return
        }
        if (binding.etPwd.strIsNull()) {
            ToastUtils.showShort("请输入交易密码")
            return
        }

        doExchange()
    }

    private var exRate: BigDecimal = -1.toBigDecimal()
    private fun doInfo() {
        LMainHttpUtil.pPointTransRate(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val exchangeRateBean = Gson().fromJson(info, PointTransRateBean::class.java)
                        // The rate is parsed and scaled to five decimals; until this succeeds
                        // exRate stays -1 and doCompute declines to compute.
                        exRate = exchangeRateBean?.points?.balanceRatio
                            ?.toBigDecimalOrNull().scaleDown(5)
                        mixEx = exchangeRateBean?.points?.minExchangeNum
                            ?.toBigDecimalOrNull().scaleDown(5)
                        return
                    }
                }
                msg?.let { ToastUtils.showShort(it) }
            }
        })
    }

    private fun doExchange() {
        LMainHttpUtil.pPointExchange(
            binding.etNum.str(),
            binding.etIds.str(),
            binding.etPwd.str(),
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    // The server message is shown on every response, but the popup resets, calls
                    // back and closes only when the code succeeds and info is non-empty.
                    msg?.let { ToastUtils.showShort(it) }
                    if (code.isPhpSuc()) {
                        if (!info.isNullOrEmpty()) {
                            reset()
                            callback.invoke()
                            dismiss()
                        }
                    }
                }
            })
    }
}
