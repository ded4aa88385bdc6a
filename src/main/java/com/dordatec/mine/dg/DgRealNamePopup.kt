/*
 * Collects real-name details (name, 18-digit ID number, ID card start date and mobile number) in a
 * full-screen popup and submits them to the server. The confirm button runs checkInfo, which
 * validates each field in turn and then asks for a second confirmation before doConfirm sends the
 * request. The start date is not typed but set by a year-month-day picker, which writes the shared
 * cardStartDate field that both the validation and the request read. The popup closes and the
 * caller's callback fires only after a successful response.
 */
package com.dordatec.mine.dg

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.dialog.HConfirmDialog
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.setHtmlContent
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupDgRealNameBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import java.util.Calendar
import java.util.Date

/**
 * The callback runs only after a successful submission, just before the popup dismisses itself.
 */
class DgRealNamePopup(val act: Activity, private val callback: () -> Unit) : FullScreenPopupView(act) {
    private lateinit var binding: PopupDgRealNameBinding
    protected lateinit var pickerView: TimePickerView
    /**
     * Stays at its initial value until a date is confirmed in the picker. It holds the compact
     * yyyyMMdd form sent to the server, while the text view shows yyyy-MM-dd.
     */
    private var cardStartDate = ""

    override fun onCreate() {
        super.onCreate()
        // Binding must happen here, before any listener below touches the lateinit binding.
        binding = PopupDgRealNameBinding.bind(popupImplView)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeLayout3)
        binding.tvTip.setHtmlContent(str = "首次使用需完善实名信息(注意: <font color=\"#FF2121\">后期不可修改</font>)")

        binding.ivDismiss.clickWithTrigger { dismiss() }
        binding.tvConfirm.clickWithTrigger {
            checkInfo()
        }
        binding.tvStartDate.clickWithTrigger { initTimePickerView(binding.tvStartDate) }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Only when all four
     * pass is the confirmation dialog shown, and only its confirm button leads to doConfirm.
     */
    private fun checkInfo() {
        if (strIsNull(binding.etName)) {
            ToastUtils.showShort("请输入您的真实姓名")
            return
        }

        if (!RegexUtils.isIDCard18(str(binding.etNumber))) {
            ToastUtils.showShort("请输入真实身份证号")
            return
        }

        if (isNull(cardStartDate)) {
            ToastUtils.showShort("请选择身份证开始日期")
            return
        }

        if (!RegexUtils.isMobileSimple(str(binding.etCell))) {
            ToastUtils.showShort("请输入联系手机号")
            return
        }

        HConfirmDialog.load(
            act,
            "实名认证后期不可修改,请确认",
            "${str(binding.etName)}\n${str(binding.etNumber)}",
            "取消",
            "确认无误",
            dialogWid = 0.75F
        ) { doConfirm() }
    }

    private fun doConfirm() {
        val name = str(binding.etName)
        val cardNumber = str(binding.etNumber)

        LMainHttpUtil.dgQKAuthGO(name, cardNumber, cardStartDate, str(binding.etCell),
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    // The server message is toasted whether or not the call succeeded.
                    msg?.let { ToastUtils.showShort(it) }
                    if (code.isPhpSuc()) {
                        // The popup closes only on a success code with a non-empty info string.
                        // Otherwise it stays open with the entered data, so the user can retry.
                        if (info?.isNotEmpty() == true) {
                            callback()
                            this@DgRealNamePopup.dismiss()
                        }
                    }
                }

                override fun onError() {
                    super.onError()
                }
            })
    }

    /**
     * 时间选择器
     */
    protected fun initTimePickerView(tv :TextView) {
        if (act == null) return
        // Hides the soft keyboard so it does not cover the picker.
        KeyboardUtils.hideSoftInput(this)

        val format =  TimeUtils.getSafeDateFormat("yyyy-MM-dd")

        // Adding zero to each field leaves the initial selection at today.
        val selectedDate: Calendar = Calendar.getInstance()
        selectedDate.setTime(TimeUtils.getNowDate())
        selectedDate.add(Calendar.YEAR, 0)
        selectedDate.add(Calendar.MONTH, 0)
        selectedDate.add(Calendar.DATE, 0)
        val startDate = Calendar.getInstance()
        // The selectable range runs from 1950-01-01 to today, so a future start date cannot be
        // chosen.
        startDate.setTime(TimeUtils.string2Date("1950-01-01", format))
        val endDate = Calendar.getInstance()
        endDate.setTime(TimeUtils.getNowDate())

        // A new picker is built on every tap, replacing the previous pickerView.
        pickerView = TimePickerBuilder(
            act
        ) { date: Date?, v: View? ->
            tv.text = TimeUtils.date2String(date, format)
            // For example, picking March 7, 2015 shows "2015-03-07" in the text view and stores
            // "20150307".
            cardStartDate = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyyMMdd"))
        }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setCancelText("取消")
            .setSubmitText("确认")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setTitleColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setSubmitColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setCancelColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setTextXOffset(20, 0, -20, 1, 1, 1)
            .setDividerColor(resources.getColor(com.dordatec.common.R.color.gray_3f4))
            .setTextColorCenter(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()

        pickerView.show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dg_real_name
    }

    companion object {
        /**
         * Entry point for callers: wraps a new popup in an XPopup builder with a light status bar
         * and shows it.
         */
        fun load(act: Activity, callback: () -> Unit) {
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .isViewMode(true)
                .asCustom(DgRealNamePopup(act, callback))
                .show()
        }
    }
}
