/*
 * Shows a full-screen popup with a title, HTML-rendered text and a close button. The companion
 * load builds it through XPopup with a light status bar and shows it, and onCreate then fills the
 * views from the constructor values.
 */
package com.dordatec.mine.ui.set

import android.app.Activity
import android.text.method.ScrollingMovementMethod
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.setHtmlContent
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupTipMineBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class TipMinePopup(val act: Activity, val title: String, val content: String) :
    FullScreenPopupView(act) {
    private lateinit var binding: PopupTipMineBinding

    override fun getImplLayoutId(): Int = R.layout.popup_tip_mine

    override fun onCreate() {
        super.onCreate()
        // The binding wraps popupImplView, the view inflated from the layout given by
        // getImplLayoutId, so it is created here in onCreate rather than at construction.
        binding = PopupTipMineBinding.bind(popupImplView)
        binding.ivDismiss.clickWithTrigger { dismiss() }
        binding.tvTopTitle.text = title
        binding.tvContent.setHtmlContent(act, content)
        // Lets long HTML content scroll inside the text view itself.
        binding.tvContent.movementMethod = ScrollingMovementMethod()
    }

    companion object {
        fun load(act: Activity, title: String, content: String) {
            XPopup.Builder(act)
                .isLightStatusBar(true).asCustom(TipMinePopup(act, title, content)).show()
        }
    }
}
