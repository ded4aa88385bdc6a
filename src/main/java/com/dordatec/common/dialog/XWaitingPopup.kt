/*
 * Shows a centered waiting popup with an animated line-scale indicator and an optional message,
 * which is empty by default.
 */
package com.dordatec.common.dialog

import android.content.Context
import android.graphics.Color
import com.dordatec.common.R
import com.dordatec.common.databinding.PopupXWaitingBinding
import com.lxj.xpopup.core.CenterPopupView

class XWaitingPopup(val act: Context, val msg: String = "") :
    CenterPopupView(act) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_x_waiting
    }

    /**
     * onShow and onDismiss both read this, so they depend on onCreate having run first.
     */
    private lateinit var binding: PopupXWaitingBinding
    override fun onCreate() {
        super.onCreate()
        binding = PopupXWaitingBinding.bind(popupImplView)
        binding.avLoad.setIndicator("LineScaleIndicator")
        binding.avLoad.setIndicatorColor(Color.parseColor("#FF1BF8E6"))
        binding.tvMessage.text = msg

    }

    override fun onShow() {
        super.onShow()
        binding.avLoad.smoothToShow()
    }

    override fun onDismiss() {
        // The indicator is hidden before the base dismissal runs.
        binding.avLoad.smoothToHide()
        super.onDismiss()
    }

    companion object {
    }
}
