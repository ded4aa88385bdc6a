/*
 * Shows a centered tip dialog, which load builds and displays through XPopup. onCreate binds the
 * inflated popupImplView before it wires the clicks. Dismiss only closes the dialog, while confirm
 * opens the ticket record popup for the same activity and then closes this one.
 */
package com.dordatec.mine.ui.tk

import android.app.Activity
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupTicketTipBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.math.roundToInt

class TicketTipPopup(val act: Activity) : CenterPopupView(act) {

    private lateinit var binding: PopupTicketTipBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_ticket_tip
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupTicketTipBinding.bind(popupImplView)
        binding.let {
            it.tvDismiss.clickWithTrigger {
                dismiss()
            }
            it.tvConfirm.clickWithTrigger {
                TicketRecordPopup.load(act)
                dismiss()
            }
        }
    }

    override fun getMaxWidth(): Int {
        // The width cap is three quarters of the app width, rounded, so 1080 px gives 810.
        return (XPopupUtils.getAppWidth(context) * 0.75f).roundToInt()
    }

    companion object {
        fun load(act: Activity) {
            XPopup.Builder(act)
                .asCustom(TicketTipPopup(act))
                .show()
        }
    }
}
