/*
 * Full-screen popup for the payment amount layout. load builds it through XPopup with a light
 * status bar, and onCreate binds the layout.
 */
package com.dordatec.mine.ui.bus

import android.app.Activity
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupPaymentAmtBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class PaymentAmtPopup(
    val act: Activity,
    private val str: String,
) : FullScreenPopupView(act) {
    private lateinit var binding: PopupPaymentAmtBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_payment_amt
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupPaymentAmtBinding.bind(popupImplView)
    }

    companion object {
        /**
         * isSuc defaults to an empty string and is passed on as str.
         */
        fun load(act: Activity, isSuc: String="") {
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .asCustom(PaymentAmtPopup(act, isSuc))
                .show()
        }
    }
}
