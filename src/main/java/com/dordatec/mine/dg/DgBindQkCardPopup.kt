/*
 * Shows a full-screen form that binds a bank card, either as a quick-payment card (isBank true) or
 * as a withdrawal settlement card (isBank false). For quick payment, sendMsgCode asks the server
 * for an SMS code and stores the returned id in bankId, then checkInfo validates the form and
 * doRechargeConfirm submits that id with the typed code. For withdrawal, checkReal fetches the
 * real name and ID number at creation, and doWithdrawConfirm submits them with the card fields.
 * The debit/credit switch in checkCard clears the chosen bank, because the bank picker is opened
 * per card type. Success runs the caller's callback and dismisses the popup.
 */
package com.dordatec.mine.dg

import android.annotation.SuppressLint
import android.app.Activity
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
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.setVisible
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.utils.CodeTimeCount
import com.dordatec.mine.R
import com.dordatec.mine.adpay.CreditTipPopup
import com.dordatec.mine.adpay.bank.BankQuotaDialog
import com.dordatec.mine.databinding.PopupDgBindQkCardBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import java.util.Calendar

/**
 * @Description:绑卡
 */
class DgBindQkCardPopup(
    val act: Activity,
    private val isBank: Boolean,
    private val callback: () -> Unit,
) : FullScreenPopupView(act) {
    companion object {
        /**
         * Opens the popup through XPopup; isBank defaults to the quick-payment mode, and callback
         * runs only after a successful bind.
         */
        fun load(
            act: Activity,
            isBank: Boolean = true,
            callback: () -> Unit,
        ) {
            // autoFocusEditText(false) keeps the keyboard from opening on show, since the form
            // starts with a card-type choice rather than a text field.
            XPopup.Builder(act).isViewMode(true).isLightStatusBar(true).autoFocusEditText(false)
                .asCustom(DgBindQkCardPopup(act, isBank, callback))
                .show()
        }
    }

    /**
     * Bound in onCreate from popupImplView, so no member that touches binding may run before
     * onCreate.
     */
    private lateinit var binding: PopupDgBindQkCardBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dg_bind_qk_card
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = PopupDgBindQkCardBinding.bind(popupImplView)
        // Pushes the top bar below the status bar, because the popup draws full screen under it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeLayout3)
        binding.tvTopTitle.text = isBank.matchValue("添加快捷支付银行卡", "添加提现结算银行卡")
        // Going by setGone, the branch-name row is hidden in quick-payment mode and the SMS-code
        // row is hidden in withdrawal mode.
        binding.llKhh.setGone(isBank)
        binding.vKhh.setGone(isBank)
        binding.llCode.setGone(!isBank)
        // Starts on debit, which also clears any bank selection.
        checkCard(true)
        // Fetched up front so realName and idCard are usually filled before the withdrawal path
        // needs them.
        checkReal()
        binding.apply {
            ivQus.clickWithTrigger { CreditTipPopup.load(act) }
            tvDebit.clickWithTrigger { checkCard(true) }
            tvCredit.clickWithTrigger { checkCard(false) }
            tvBankRule.clickWithTrigger { BankQuotaDialog.load(act) }
            ivDismiss.clickWithTrigger { dismiss() }
            tvConfirm.clickWithTrigger { checkInfo() }
            tvEndDate.clickWithTrigger { initTimePicker(tvEndDate) }
            tvGetCode.clickWithTrigger { sendMsgCode() }
            tvBankName.clickWithTrigger { chooseBankName() }
        }
    }

    /**
     * bankId is set only by a successful code request, realName and idCard only by checkReal, and
     * cardDate only by the expiry picker.
     */
    private var isDebit: Boolean = true
    private var realName = ""
    private var idCard = ""
    private var bankId = ""
    private var cardDate = ""

    @SuppressLint("SetTextI18n")
    private fun checkCard(boo: Boolean) {
        isDebit = boo
        binding.tvDebit?.isSelected = isDebit
        binding.tvCredit?.isSelected = !isDebit
        binding.vDebitTag?.setVisible(isDebit)
        binding.vCreditTag?.setVisible(!isDebit)
        binding.llCredit?.setGone(isDebit)
        // The chosen bank belongs to the old card type, so it is cleared and must be picked again.
        bankNameId = ""
        binding.tvBankName.text = ""
    }

    private var bankNameId = ""
    private fun chooseBankName() {
        // The picker is filtered by "debit" or "credit"; only the display name and serId are kept,
        // and the middle value is ignored.
        DgBankChoosePopup.load(act, getCardType()) { name, code, serId ->
            binding.tvBankName.text = name
            bankNameId = serId
        }
    }

    private fun getCardType(): String {
        return isDebit.matchValue("debit", "credit")
    }

    private var codeTimeCount: CodeTimeCount? = null

    /**
     * Cancels the countdown first so it does not keep ticking on a view whose popup is gone.
     */
    override fun dismiss() {
        codeTimeCount?.cancel()
        codeTimeCount = null
        super.dismiss()
    }

    //发送验证码
    private fun sendMsgCode() {
        // Each check returns on the first missing field; credit cards additionally need the card's
        // verification code and an expiry date.
        if (binding.etCardNo.strIsNull()) return ToastUtils.showShort("请输入卡号")
        if (bankNameId.isNull()) return ToastUtils.showShort("请选择银行名称")
        if (!RegexUtils.isMobileSimple(binding.etPhone.str())) {
            return ToastUtils.showShort("请输入银行卡预留手机号")
        }
        if (!isBank && binding.etKhh.strIsNull()) return ToastUtils.showShort("请输入开户行名称")
        if (!isDebit && binding.etCreditCode.strIsNull()) {
            return ToastUtils.showShort("请输入信用卡验证码")
        }
        if (!isDebit && cardDate.isNull()) {
            return ToastUtils.showShort("请选择信用卡有效期")
        }
        // Covers 59 000 ms in 1 000 ms steps, so about 59 ticks, but it is only started once the
        // server accepts the request.
        codeTimeCount = CodeTimeCount(59 * 1000L, 1000L, binding.tvGetCode, "#ffffab5e")
        LMainHttpUtil.dgQKCardCodeGet(
            bankNameId, binding.etCardNo.str(), getCardType(),
            binding.etPhone.str(),
            isDebit.matchValue("", binding.etCreditCode.str()),
            isDebit.matchValue("", cardDate),
            object : HttpCallback() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    info: String?,
                ) {
                    msg?.let { ToastUtils.showShort(it) }
                    // On a failed code or empty body the timer is cancelled and its onFinish
                    // called directly, so the button is left in its finished state rather than
                    // counting down.
                    if (!code.isPhpSuc() || info.isNullOrEmpty()) {
                        codeTimeCount?.cancel()
                        codeTimeCount?.onFinish()
                        return
                    }
                    codeTimeCount?.start()
                    // The returned id is what doRechargeConfirm later sends with the SMS code; a
                    // null id becomes empty, which checkInfo treats as missing.
                    val model = Gson().fromJson(info, PQkCodeGetParent::class.java)
                    bankId = model.id ?: ""
                }
            },
        )
    }

    /**
     * Repeats sendMsgCode's checks and adds mode-specific ones before choosing which request to
     * send.
     */
    private fun checkInfo() {
        if (binding.etCardNo.strIsNull()) return ToastUtils.showShort("请输入卡号")
        if (bankNameId.isNull()) return ToastUtils.showShort("请选择银行名称")
        if (!RegexUtils.isMobileSimple(binding.etPhone.str())) {
            return ToastUtils.showShort("请输入银行卡预留手机号")
        }
        if (!isBank && binding.etKhh.strIsNull()) return ToastUtils.showShort("请输入开户行名称")
        // Without a real name the withdrawal cannot be filed, so the lookup is retried and the
        // user must tap confirm again.
        if (!isBank && realName.isNull()) {
            checkReal()
            return
        }
        if (!isDebit && binding.etCreditCode.strIsNull()) {
            return ToastUtils.showShort("请输入信用卡验证码")
        }
        if (!isDebit && cardDate.isNull()) {
            return ToastUtils.showShort("请选择信用卡有效期")
        }
        if (isBank && binding.etCode.strIsNull()) return ToastUtils.showShort("请输入短信验证码")
        // A typed SMS code without a stored id means no successful code request happened, so a new
        // code is requested instead of submitting.
        if (isBank && bankId.isNull()) {
            ToastUtils.showShort("获取验证信息错误，请重试")
            sendMsgCode()
            return
        }
        //充值
        if (isBank) doRechargeConfirm()
        else doWithdrawConfirm()
    }

    private fun doRechargeConfirm() {
        LMainHttpUtil.dgQKCardCodeSet(
            bankId, binding.etCode.str(), object : HttpCallback() {
                // Both a success code and a non-empty body are required before the caller is told
                // and the popup closes; any server message is toasted either way.
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    msg?.let { ToastUtils.showShort(it) }
                    if (!code.isPhpSuc()) return
                    if (info.isNullOrEmpty()) return
                    callback()
                    dismiss()
                }

                override fun onError() {
                    super.onError()
                }
            })
    }

    private fun doWithdrawConfirm() {
        // Uses the card number, real-name data, phone, chosen bank id and branch name; no SMS code
        // is involved in this mode.
        LMainHttpUtil.pWdAccountAdd(
            binding.etCardNo.str(), realName, idCard, binding.etPhone.str(),
            bankNameId, binding.etKhh.str(), object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    msg?.let { ToastUtils.showShort(it) }
                    if (!code.isPhpSuc()) return
                    if (info.isNullOrEmpty()) return
                    callback()
                    dismiss()
                }

                override fun onError() {
                    super.onError()
                }
            })
    }

    //获取实名
    @SuppressLint("SetTextI18n")
    private fun checkReal() {
        LMainHttpUtil.dgQKRealName(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // Failures are silent here; checkInfo re-triggers this lookup when the name is
                // still empty.
                if (!code.isPhpSuc()) return
                if (info.isNullOrEmpty()) return
                val model = Gson().fromJson(info, PQkRealState::class.java)
                // The name is shown in the form as well as kept for the withdrawal request.
                binding.tvName?.text = model.userName ?: ""
                realName = model.userName ?: ""
                idCard = model.identityCertId ?: ""
            }
        })
    }

    /**
     * Used only to split the picked date into month and year parts.
     */
    private val defaultFormat = TimeUtils.getSafeDateFormat("MMyyyy")

    private fun initTimePicker(tv: TextView) {
        //获取安全的时间对象
        val now = Calendar.getInstance()
        now.time = TimeUtils.getNowDate()
        now.add(Calendar.YEAR, 0)//增加年数
        now.add(Calendar.MONTH, 0)//增加月数
        val start = Calendar.getInstance()
        start.time = TimeUtils.string2Date("1980-09-01", "yyyy-MM-dd")
        val end = Calendar.getInstance()
        end.time = TimeUtils.string2Date("2050-01-31", "yyyy-MM-dd")
        // A new picker is built on every tap and replaces the previous one in pickerView.
        pickerView = TimePickerBuilder(act) { date, v ->
            val selectMouth = TimeUtils.date2String(date, defaultFormat).take(2)
            val selectYear =
                TimeUtils.date2String(date, defaultFormat).takeLast(2)
            cardDate = selectMouth + selectYear
            tv.text = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy/MM"))
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .setCancelText("取消").setSubmitText("确认").setContentTextSize(18)
            .setTitleSize(20).setTitleText("").setOutSideCancelable(false).isCyclic(false)
            .setTitleColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setSubmitColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setCancelColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setTitleBgColor(-1).setBgColor(-1)
            .setTextXOffset(20, 0, -20, 1, 1, 1)
            .setDividerColor(resources.getColor(com.dordatec.common.R.color.gray_3f4))
            .setTextColorCenter(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setDate(now).setRangDate(start, end).setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false).isDialog(false).build()
        pickerView.show()
    }

    /**
     * Assigned only inside initTimePicker, so reading it before the first expiry tap would throw.
     */
    private lateinit var pickerView: TimePickerView
}
