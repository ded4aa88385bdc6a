/*
 * Shows one HatchAfootData record in a full-screen XPopup: its name, up to four total rows and an
 * HTML description. The static load builds the popup with a light status bar and the given
 * XPopupCallback, then shows it. When the popup is created, onCreate binds the inflated layout,
 * fills every view from mBean in initUI and wires the dismiss button. Row visibility comes from
 * the payType flags, except the fourth row, which a positive payNum can force visible and
 * re-label.
 */
package com.dordatec.mine.ui.hatch

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.SpanUtils
import com.dordatec.common.bean.HatchAfootData
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.setGone
import com.dordatec.common.utils.KLog
import com.dordatec.common.widget.rich.CustomMovementMethod
import com.dordatec.common.widget.rich.GlideImageGetter
import com.dordatec.common.widget.rich.MTagHandler
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupHatchDetailBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import java.math.BigDecimal

/**
 * 量化孵化详情
 */
class HatchDetailPopup(
    val act: Activity,
    val mBean: HatchAfootData,
    val callback: () -> Unit
) : FullScreenPopupView(act) {
    private lateinit var binding: PopupHatchDetailBinding
    override fun getImplLayoutId(): Int = R.layout.popup_hatch_detail

    override fun onCreate() {
        super.onCreate()
        // initUI reads binding, so this assignment must come first; touching the lateinit binding
        // earlier throws UninitializedPropertyAccessException.
        binding = PopupHatchDetailBinding.bind(popupImplView)
        initUI()
        binding.ivDismiss.clickWithTrigger { dismiss() }
    }

    private fun initUI() {
        KLog.e("initUI", mBean)
        binding.tvName.text = mBean.name
        // The != true test treats a null payType, or a null flag, the same as false.
        binding.tvText1.setGone(mBean.payType?.isBalance != true)
        binding.tvText2.setGone(mBean.payType?.isGreen != true)
        binding.tvText3.setGone(mBean.payType?.isBlue != true)
        binding.tvText4.setGone(mBean.payType?.isBonus != true)
        // Text is set on all four rows whether or not they were hidden just above.
        setTotalText(binding.tvText1, "\u4f59   \u989d      \u603b\u8ba1\u5df2\u6295\u5165\uff1a", mBean.balance)
        setTotalText(binding.tvText2, "\u7eff\u79ef\u5206      \u603b\u8ba1\u5df2\u6295\u5165\uff1a", mBean.pointsGreen)
        setTotalText(binding.tvText3, "\u84dd\u79ef\u5206      \u603b\u8ba1\u5df2\u6295\u5165\uff1a", mBean.pointsBlue)
        setTotalText(binding.tvText4, "\u7ea2\u79ef\u5206      \u603b\u8ba1\u5df2\u6295\u5165\uff1a", mBean.pointsBonus)
        // A null or non-numeric payNum becomes zero, so the fourth row keeps its bonus text; for
        // payNum "12.5" the row is made visible and its text is replaced with the payNum line,
        // even when isBonus is not true.
        val payNum = mBean.payNum?.toBigDecimalOrNull() ?: BigDecimal(0)
        if (payNum > BigDecimal(0)) {
            binding.tvText4.setGone(false)
            setTotalText(binding.tvText4, "\u6211\u7684\u7d2f\u8ba1\u6295\u5165\u6570\u91cf\u4e3a\uff1a", mBean.payNum)
        }
        // A null describe renders as empty text; the image getter and tag handler take care of
        // images and custom tags inside the HTML.
        binding.tvContent.text = HtmlCompat.fromHtml(
            mBean.describe ?: "",
            HtmlCompat.FROM_HTML_MODE_COMPACT,
            GlideImageGetter(binding.tvContent),
            MTagHandler(act, true)
        )
        binding.tvContent.movementMethod = CustomMovementMethod.getInstance()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * Builds a two-span line on tv (grey label, then green value, both 13dp) and does nothing when
     * tv is null; a null str2 is rendered as the text "null" by the string template.
     */
    private fun setTotalText(tv: TextView?, str1: String, str2: String?) {
        tv?.apply {
            SpanUtils.with(this).apply {
                append("$str1")
                setFontSize(13, true)
                setForegroundColor(Color.parseColor("#999999"))
                append("$str2")
                setFontSize(13, true)
                setForegroundColor(Color.parseColor("#70BDA0"))
            }.create()
        }
    }

    companion object {
        /**
         * popupCallBack defaults to a SimpleCallback, so callers that only need callback can omit
         * it.
         */
        fun load(
            act: Activity,
            mBean: HatchAfootData,
            popupCallBack: XPopupCallback = SimpleCallback(),
            callback: () -> Unit
        ) {
            val builder = XPopup.Builder(act)
            builder.isLightStatusBar(true).setPopupCallback(popupCallBack)
                .asCustom(HatchDetailPopup(act, mBean, callback)).show()
        }
    }
}
