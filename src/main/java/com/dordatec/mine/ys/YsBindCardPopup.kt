/*
 * Full-screen popup that collects bank card details and submits them through
 * LMainHttpUtil.ysQKCardBind. The debit or credit choice made in checkCard decides which fields
 * show and which are required. The bank chooser fills bankSerId and the month picker fills
 * cardDate, and doConfirm reads both. The confirm button runs checkInfo, which stops at the first
 * failed check with a toast and otherwise calls doConfirm. Show the popup through load; a reply
 * that passes isPhpSuc with a non-empty body runs the caller's callback and closes it.
 */
package com.dordatec.mine.ys

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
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
import com.dordatec.mine.R
import com.dordatec.mine.adpay.CreditTipPopup
import com.dordatec.mine.adpay.bank.BankQuotaDialog
import com.dordatec.mine.databinding.PopupYsBindQkCardBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import java.util.Calendar

/**
 * callback is run only after a successful bind reply, just before the popup dismisses itself.
 */
class YsBindCardPopup(val act: Activity,private val callback: () -> Unit) : FullScreenPopupView(act) {

    private lateinit var binding: PopupYsBindQkCardBinding

    private var realName = ""
    private var idCard = ""
    private var bankId = ""
    /**
     * Card expiry as month plus two-digit year, written only by the time picker; while empty, a
     * credit card cannot be submitted.
     */
    private var cardDate = ""
    /**
     * Starts as debit; credit mode adds the verification code and expiry to the required fields.
     */
    private var isDebit = true
    /**
     * Service id of the chosen bank from YSBankChoosePopup; while empty, checkInfo blocks
     * submission.
     */
    var bankSerId=""
    override fun getImplLayoutId(): Int {
        return R.layout.popup_ys_bind_qk_card
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must be set before checkCard or any click handler runs, since they all read
        // it.
        binding = PopupYsBindQkCardBinding.bind(popupImplView)
        // A full-screen popup draws under the status bar, so the header row is pushed down by its
        // height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeLayout3)
        binding.apply {
            tvTopTitle.text = "添加银行卡"

            llKhh.setGone(false)
            vKhh.setGone(false)
            llCode.setGone(true)
            // Opens in debit mode, so the credit-only block starts hidden.
            checkCard(true)
            ivQus.clickWithTrigger {
                CreditTipPopup.load(act)
            }
            tvDebit.clickWithTrigger {
                checkCard(true)
            }
            tvCredit.clickWithTrigger {
                checkCard(false)
            }
            tvBankRule.clickWithTrigger {
                BankQuotaDialog.load(act)
            }
            ivDismiss.clickWithTrigger {
                dismiss()
            }
            tvConfirm.clickWithTrigger {
                checkInfo()
            }

            tvEndDate.clickWithTrigger {
                initTimePicker(tvEndDate)
            }

            // The chooser returns name, code and serId; only serId is kept for the request, and
            // the name is shown on the tapped view.
            tvKhh.clickWithTrigger {tv->
                YSBankChoosePopup.load(act){name,code,serId->
                    bankSerId=serId
                    tv.text=name
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * boo true means debit; llCredit is gone in debit mode and visible in credit mode.
     */
    private fun checkCard(boo: Boolean) {
        isDebit = boo
        binding.tvDebit?.isSelected = isDebit
        binding.tvCredit?.isSelected = !isDebit
        binding.vDebitTag?.setVisible(isDebit)
        binding.vCreditTag?.setVisible(!isDebit)
        binding.llCredit.setGone(isDebit)
    }

    private fun checkInfo() {
        if (strIsNull(binding.etName)) {
            ToastUtils.showShort("请输入持卡人姓名")
            return
        }
        if (strIsNull(binding.etIdNumber)) {
            ToastUtils.showShort("请输入身份证号")
            return
        }
        if (strIsNull(binding.etCardNo)) {
            ToastUtils.showShort("请输入银行卡号")
            return
        }
        // Fails for a blank phone as well as a malformed one, because the value is checked against
        // the mobile pattern rather than for emptiness.
        if (!RegexUtils.isMobileSimple(str(binding.etPhone))) {
            ToastUtils.showShort("请输入银行卡预留手机号")
            return
        }
        if (isNull(bankSerId)) {
            ToastUtils.showShort("请选择开户行")
            return
        }
        // The two credit checks run after the common ones, so a debit card never needs a code or
        // an expiry.
        if (!isDebit) {
            if (strIsNull(binding.etCreditCode)) {
                ToastUtils.showShort("请输入信用卡验证码")
                return
            }
        }
        if (!isDebit && isNull(cardDate)) {
            ToastUtils.showShort("请选择信用卡有效期")
            return
        }
        doConfirm()
    }

    private fun doConfirm() {
        val userBank = str(binding.etCardNo)
        val bankCode = bankSerId
        val cardType = matchValue(isDebit, "debit", "credit")
        val userName = str(binding.etName)
        val userCard = str(binding.etIdNumber)
        val userPhone = str(binding.etPhone)
        val cvv = matchValue(isDebit, "", str(binding.etCreditCode))
        // This local shadows the cardDate field for the rest of the method.
        val cardDate =
            matchValue(isDebit, "", cardDate)

        LMainHttpUtil.ysQKCardBind(
            userBank,
            bankCode,
            cardType,
            userName,
            userCard,
            userPhone,
            cvv,
            cardDate,
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    msg?.let { ToastUtils.showShort(it) }
                    // On any other reply the server message is still toasted, but the popup stays
                    // open so the user can retry.
                    if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                        callback()
                        dismiss()

                    }
                }

                override fun onError() {
                    super.onError()
                }
            })
    }


    /**
     * For March 2027 this gives "032027"; the picker keeps the first two and last two characters,
     * so it stores "0327".
     */
    private val defaultFormat = TimeUtils.getSafeDateFormat("MMyyyy")

    /**
     * A new picker is built on every tap, and its selection writes both the cardDate field and the
     * tapped view.
     */
    private fun initTimePicker(tv:TextView) {
        //选中时间
        val selectedDate = Calendar.getInstance()
        val now = TimeUtils.getNowDate()
        selectedDate.time = now
        // Adding zero years and zero months leaves the date at now, so the picker opens on the
        // current month.
        selectedDate.add(Calendar.YEAR, 0)
        selectedDate.add(Calendar.MONTH, 0)

        //时间范围
        val startDate = Calendar.getInstance()
        val startTime= TimeUtils.string2Date("1980-09-01", "yyyy-MM-dd")
        startDate.time = startTime

        val endDate = Calendar.getInstance()
        val endTime= TimeUtils.string2Date("2050-01-31", "yyyy-MM-dd")
        endDate.time = endTime

        //时间选择器
        pickerView = TimePickerBuilder(
            act
        ) { date, _ ->
            // 有效期存为 MMyy
            cardDate = TimeUtils.date2String(date, defaultFormat).take(2)+ TimeUtils.date2String(date, defaultFormat).takeLast(2)
            // The view shows the same date as "2027/03" while the stored value is "0327".
            tv.text = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy/MM"))
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确认")//确认按钮文字
            .setContentTextSize(18)//滚轮文字大小
            .setTitleSize(20)//标题文字大小
            .setTitleText("")//标题文字
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setTitleColor(resources.getColor(com.dordatec.common.R.color.gray_66))//标题文字颜色
            .setSubmitColor(resources.getColor(com.dordatec.common.R.color.gray_66))//确定按钮文字颜色
            .setCancelColor(resources.getColor(com.dordatec.common.R.color.gray_66))//取消按钮文字颜色
            .setTitleBgColor(Color.WHITE)//标题背景颜色
            .setBgColor(Color.WHITE)//滚轮背景颜色
            .setTextXOffset(20, 0, -20, 1, 1, 1)//左右偏移
            .setDividerColor(resources.getColor(com.dordatec.common.R.color.gray_3f4))
            .setTextColorCenter(resources.getColor(com.dordatec.common.R.color.gray_66)) //设置选中项的颜色
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        pickerView.show()
    }
    private lateinit var pickerView:TimePickerView
    companion object{
        /**
         * view mode plus light status bar suit a full-screen page; each call builds a fresh popup
         * with empty fields.
         */
        fun load(act:Activity,callback: () -> Unit){
            XPopup.Builder(act)
                    .isViewMode(true)
                    .isLightStatusBar(true)
                    .asCustom(YsBindCardPopup(act,callback))
                    .show()
        }
    }
}
