/*
 * Centred tip dialog whose only control, the confirm button, dismisses it. Its width is capped by
 * getMaxWidth, and load shows it through an XPopup builder.
 */
package com.dordatec.mine.adpay

import android.annotation.SuppressLint
import android.app.Activity
import com.dordatec.mine.R
import com.dordatec.mine.databinding.DialogCreditTipBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class CreditTipPopup constructor(val act: Activity) : CenterPopupView(act) {
    companion object {
        fun load(context: Activity) {
            XPopup.Builder(context).asCustom(CreditTipPopup(context)).show()
        }
    }

    private lateinit var binding: DialogCreditTipBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_credit_tip
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCreditTipBinding.bind(popupImplView)
        binding.tvConfirm.setOnClickListener { dismiss() }
    }

    /**
     * Caps the width at three quarters of the app width, rounded to the nearest int. For example,
     * a width of 1080 px gives 810 px.
     */
    override fun getMaxWidth(): Int =
        (XPopupUtils.getAppWidth(context) * 0.75f).roundToInt()
}
