/*
 * Shows a full-screen popup listing noise levels. Each of 13 rows gives a level name, a decibel
 * range and a description. load() builds and shows the popup. After the popup view is created,
 * onCreate binds it, fills every row through setTextSpan, and wires the close icon.
 */
package com.dordatec.client.main.ui.meter

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.PopupMeterInfoBinding
import com.dordatec.common.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 声音标准
 */
class MeterInfoPopup(val act: Activity) : FullScreenPopupView(act) {
    /**
     * Set in onCreate, so initText and the click handler must run after that assignment.
     */
    private lateinit var binding: PopupMeterInfoBinding

    companion object {
        fun load(act: Activity) {
            // The popup is built with a light status bar and shown at once. Callers need only the
            // Activity.
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .asCustom(MeterInfoPopup(act))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_meter_info
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView comes from the layout in getImplLayoutId. It exists only after
        // super.onCreate(), so binding must follow that call.
        binding = PopupMeterInfoBinding.bind(popupImplView)
        initText()

        binding.ivDismiss.clickWithTrigger { dismiss() }

    }

    private fun initText() {
        setTextSpan(binding.tvText1, "极静", "20分贝以下", "非常安静，宁静乡村夜晚")
        setTextSpan(binding.tvText2, "安静", "20-40分贝", "犹如轻声耳语，美好的睡眠环境")
        setTextSpan(binding.tvText3, "一般", "40-60分贝", "室内正常谈话声音")
        setTextSpan(binding.tvText4, "吵闹", "60-70分贝", "大声说话，吵闹的餐厅")
        setTextSpan(binding.tvText5, "喧嚣", "70-80分贝", "闹市街区，川流不息的马路上")
        setTextSpan(binding.tvText6, "很吵", "80-90分贝", "噪音，长期处于该环境，神经细胞会遭到破坏")
        setTextSpan(binding.tvText7, "很吵", "90-100分贝", "噪音，长时间处于该环境会导致听力受损")
        setTextSpan(binding.tvText8, "极吵", "100-120分贝", "难以忍受的噪音，几分钟即可导致暂时失聪")
        setTextSpan(binding.tvText9, "极吵", "120-130分贝", "极度噪音，会导致听力下降")
        setTextSpan(binding.tvText10, "危险", "130-140分贝", "危险噪音，短时间也会导致听力受损")
        setTextSpan(binding.tvText11, "危险", "140-150分贝", "危险噪音，短时间也会造成严重听力损伤")
        setTextSpan(binding.tvText12, "死亡危险", "150-190分贝", "190分贝 会导致死亡")
        setTextSpan(binding.tvText13, "科学理论", "190分贝以上", "192.8-194.7dB，地球理论上最大强度声音")
    }


    /**
     * Needs at least three strings and reads indexes 0 to 2. For the first row this renders the
     * level name in the default color, then two spaces and the range in grey, then a line break,
     * then the description in grey.
     */
    private fun setTextSpan(tv: TextView, vararg str: String) {
        SpanUtils.with(tv)
            .append(str[0])
            .appendLine("  ${str[1]}").setForegroundColor(Color.parseColor("#666666"))
            .append(str[2]).setForegroundColor(Color.parseColor("#666666"))
            .create()
    }
}
