/*
 * A full-screen popup that binds a bank card in one of two modes: quick-pay when isBank is true,
 * and withdrawal settlement when it is false. onCreate sets up the views for the chosen mode,
 * selects debit by default and fetches the user's real name. In quick-pay mode, sendMsgCode must
 * succeed first, because its reply supplies the bankId that doRechargeConfirm sends along with the
 * SMS code. Withdrawal mode instead sends the realName and idCard that checkReal stored. Either
 * successful submit runs the caller's callback and then dismisses the popup.
 */
package com.dordatec.mine.adpay

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.bean.PQkCodeGetParent
import com.dordatec.common.bean.PQkRealState
import com.dordatec.common.http.GoodsHttpUtil
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.setVisible
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.ktx.isNull
import com.dordatec.common.utils.CodeTimeCount
import com.dordatec.mine.R
import com.dordatec.mine.adpay.bank.BankQuotaDialog
import com.dordatec.mine.databinding.PopupBindQkCardBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import java.util.Calendar
import java.util.Date
import com.dordatec.common.R as CommonR

/**
 * Instances are normally created through load(), which attaches them to an XPopup builder;
 * callback runs only after a successful bind.
 */
class BindQkCardPopup(
    val act: Activity,
    private val isBank: Boolean,
    private val callback: () -> Unit,
) : FullScreenPopupView(act) {
    private lateinit var binding: PopupBindQkCardBinding
    /**
     * realName and idCard stay empty until checkReal gets a successful, non-empty reply; a null
     * field in that reply also leaves them empty.
     */
    private var realName: String = ""
    private var idCard: String = ""
    /**
     * Filled from the id in the verification-code reply; quick-pay confirm refuses to proceed
     * while it is empty.
     */
    private var bankId: String = ""
    /**
     * Expiry as MMyy, e.g. March 2027 gives "0327"; it is set only by the picker and sent only for
     * credit cards.
     */
    private var cardDate: String = ""
    private var isDebit: Boolean = true//借记卡or信用卡
    /**
     * A new countdown is made on each code request, and dismiss cancels it.
     */
    private var codeTimeCount: CodeTimeCount? = null //倒计时

    /**
     * Month-first pattern so the first two characters of the formatted date are the month, which
     * cardDate relies on.
     */
    private val defaultFormat =
        TimeUtils.getSafeDateFormat("MMyyyy")

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bind_qk_card
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupBindQkCardBinding.bind(popupImplView)

        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeLayout3)

        // The title text depends on isBank.
        binding.tvTopTitle.text =
            isBank.matchValue("添加快捷支付银行卡", "添加提现结算银行卡")

        // Quick-pay hides the bank-branch name row and shows the SMS code row; withdrawal mode
        // does the reverse.
        binding.llKhh.setGone(isBank)
        binding.vKhh.setGone(isBank)
        binding.llCode.setGone(!isBank)

        // Starts in debit mode, so the credit-only fields are hidden until the user picks credit.
        checkCard(true)
        // Fetched up front because withdrawal submit needs realName and idCard.
        checkReal()
        binding.ivQus.clickWithTrigger {
            CreditTipPopup.load(act)
        }
        binding.tvDebit.clickWithTrigger {
            checkCard(true)
        }
        binding.tvCredit.clickWithTrigger {
            checkCard(false)
        }
        binding.tvBankRule.clickWithTrigger {
            BankQuotaDialog.load(act)
        }
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            checkInfo()
        }
        binding.tvEndDate.clickWithTrigger {
            initTimePicker(binding.tvEndDate)
        }
        binding.tvGetCode.clickWithTrigger {
            sendMsgCode() //验证码
        }
    }

    /**
     * Stops the countdown before the popup goes away, so it no longer updates the code button
     * afterwards.
     */
    override fun dismiss() {
        codeTimeCount?.cancel()
        codeTimeCount = null
        super.dismiss()
    }

    /**
     * Runs the same card, phone, branch and credit checks as checkInfo, in the same order, before
     * asking the server for an SMS code.
     */
    private fun sendMsgCode() {
        if (binding.etCardNo.strIsNull()) {
            ToastUtils.showShort("请输入卡号")
            return
        }
        if (!RegexUtils.isMobileSimple(binding.etPhone.str())) {
            ToastUtils.showShort("请输入银行卡预留手机号")
            return
        }
        if (!isBank) {
            if (binding.etKhh.strIsNull()) {
                ToastUtils.showShort("请输入开户行名称")
                return
            }
        }
        if (!isDebit) {
            if (binding.etCreditCode.strIsNull()) {
                ToastUtils.showShort("请输入信用卡验证码")
                return
            }
        }
        if (!isDebit && cardDate.isNull()) {
            ToastUtils.showShort("请选择信用卡有效期")
            return
        }
        // 59000 ms total with a 1000 ms step; the timer is built here but only started once the
        // server accepts the request.
        codeTimeCount = CodeTimeCount(59000, 1000, binding.tvGetCode, "#ffffab5e")

        // Debit cards send empty strings for the credit verification code and expiry.
        GoodsHttpUtil.pQKCardCodeGet(
            binding.etCardNo.str(),
            binding.etPhone.str(),
            isDebit.matchValue("", binding.etCreditCode.str()),
            isDebit.matchValue("", cardDate),
            object :
                HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    msg?.let { ToastUtils.showShort(it) }
                    // Only a success code with a non-empty body starts the countdown and records
                    // bankId; any other reply falls through and resets the button.
                    if (code.isPhpSuc()) {
                        if (!info.isNullOrEmpty()) {
                            codeTimeCount?.start()
                            val obj = Gson().fromJson(info, PQkCodeGetParent::class.java)
                            bankId = obj.id ?: ""
                            return
                        }
                    }
                    // cancel stops ticking, and the explicit onFinish restores the button so the
                    // user can request again.
                    codeTimeCount?.cancel()
                    codeTimeCount?.onFinish()
                }
            })
    }

    /**
     * Keeps isDebit and the tab highlight, tag markers and credit-field visibility in step; every
     * mode switch goes through here.
     */
    private fun checkCard(deb: Boolean) {
        isDebit = deb
        binding.tvDebit.isSelected = isDebit
        binding.tvCredit.isSelected = !isDebit

        binding.vDebitTag.setVisible(isDebit)
        binding.vCreditTag.setVisible(!isDebit)
        binding.llCredit.setGone(isDebit)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast at a time.
     */
    private fun checkInfo() {
        if (binding.etCardNo.strIsNull()) {
            ToastUtils.showShort("请输入卡号")
            return
        }
        if (!RegexUtils.isMobileSimple(binding.etPhone.str())) {
            ToastUtils.showShort("请输入银行卡预留手机号")
            return
        }
        if (!isBank) {
            if (binding.etKhh.strIsNull()) {
                ToastUtils.showShort("请输入开户行名称")
                return
            }
        }
        // Missing real name in withdrawal mode triggers a re-fetch and stops; the user must tap
        // confirm again once it arrives.
        if (!isBank && realName.isNull()) {
            checkReal()
            return
        }
        if (!isDebit) {
            if (binding.etCreditCode.strIsNull()) {
                ToastUtils.showShort("请输入信用卡验证码")
                return
            }
        }
        if (!isDebit && cardDate.isNull()) {
            ToastUtils.showShort("请选择信用卡有效期")
            return
        }
        if (isBank) {
            if (binding.etCode.strIsNull()) {
                ToastUtils.showShort("请输入短信验证码")
                return
            }
        }
        // The code was typed but no bankId is held (for example the earlier request failed), so a
        // fresh code is requested instead of submitting.
        if (isBank && bankId.isNull()) {
            ToastUtils.showShort("获取验证信息错误，请重试")
            sendMsgCode()
            return
        }
        if (isBank) {
            doRechargeConfirm() //快捷支付
        } else {
            doWithdrawConfirm() //提现结算
        }
    }

    //快捷支付添加券码卡
    private fun doRechargeConfirm() {
        // Sends the bankId from the code request together with the typed SMS code; the card number
        // is not sent again here.
        LMainHttpUtil.pQKCardCodeSet(bankId, binding.etCode.str(), object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                msg?.let { ToastUtils.showShort(it) }
                // Only a success code with a non-empty body counts as bound; otherwise the server
                // message is shown and the popup stays open.
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        callback()
                        dismiss()
                    }
                }
            }

            override fun onError() {
                super.onError()
            }
        })
    }

    //提现结算绑定券码卡
    private fun doWithdrawConfirm() {
        // Submits the card, identity, phone and branch name in one request; realName and idCard
        // come from checkReal.
        LMainHttpUtil.pWdAccountAdd(
            binding.etCardNo.str(),
            realName,
            idCard,
            binding.etPhone.str(),
            bankId,
            binding.etKhh.str(),
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    msg?.let { ToastUtils.showShort(it) }
                    if (code.isPhpSuc()) {
                        if (!info.isNullOrEmpty()) {
                            callback()
                            dismiss()
                        }
                    }
                }

                override fun onError() {
                    super.onError()
                }
            })
    }

    /**
     * Failures are silent; the name label and fields simply stay as they were.
     */
    private fun checkReal() {
        LMainHttpUtil.pQKRealName(object :
            HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val obj = Gson().fromJson(info, PQkRealState::class.java)
                        binding.tvName.text = obj.userName ?: ""
                        realName = obj.userName ?: ""
                        idCard = obj.identityCertId ?: ""
                    }
                }
            }
        })
    }

    /**
     * Replaced with a new picker each time the expiry field is tapped.
     */
    private lateinit var pickerView: TimePickerView
    private fun initTimePicker(tv: TextView) {
        //时间选择器
        var selectedDate = Calendar.getInstance()
        val nowDate = Date()
        selectedDate.time = nowDate
        selectedDate.add(Calendar.YEAR, 0) //年份+0
        selectedDate.add(Calendar.MONTH, 0) //月份+0
        val startDate = Calendar.getInstance()
        // The selectable range runs from September 1980 to January 2050; the picker opens on the
        // current month.
        startDate.time = TimeUtils.string2Date("1980-09-01", "yyyy-MM-dd")
        val endDate = Calendar.getInstance()
        endDate.time = TimeUtils.string2Date("2050-01-31", "yyyy-MM-dd")
        // Only the year and month columns are enabled; on confirm the label shows yyyy/MM while
        // cardDate keeps MMyy.
        val timePickerBuilder =
            TimePickerBuilder(act) { date, v ->
                val date1 = TimeUtils.date2String(date, defaultFormat)
                // For March 2027 the formatted string is "032027", giving "03" + "27" = "0327".
                cardDate = date1.substring(0, 2) +
                        TimeUtils.date2String(date, defaultFormat).takeLast(2)
                tv.text =
                    TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy/MM"))
            }.setType(booleanArrayOf(true, true, false, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(resources.getColor(CommonR.color.gray_66))
                .setSubmitColor(resources.getColor(CommonR.color.gray_66))
                .setCancelColor(resources.getColor(CommonR.color.gray_66))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setTextXOffset(20, 0, -20, 1, 1, 1)
                .setDividerColor(resources.getColor(CommonR.color.gray_3f4))
                .setTextColorCenter(resources.getColor(CommonR.color.gray_66))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
        pickerView = timePickerBuilder.build()
        pickerView.show()
    }

    companion object {
        /**
         * isBank defaults to true, so callers that omit it open quick-pay mode.
         */
        fun load(act: Activity, isBank: Boolean = true, callback: () -> Unit) {
            XPopup.Builder(act).apply {
                isViewMode(true)
                isLightStatusBar(true)
            }.asCustom(BindQkCardPopup(act, isBank, callback)).show()
        }
    }
}
