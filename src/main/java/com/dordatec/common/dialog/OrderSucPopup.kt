/*
 * Shows a full-screen payment-result popup. It sets a success or failure label from isSuc and
 * marks the text as selected to match, then closes itself after delay milliseconds. load registers
 * the callback on the XPopup builder so that it receives the popup's lifecycle events. The delay
 * defaults to 3000 ms.
 */
package com.dordatec.common.dialog

import android.content.Context
import android.view.View
import com.dordatec.common.R
import com.dordatec.common.databinding.DialogOrderSucBinding
import com.dordatec.common.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class OrderSucPopup(
    context: Context,
    val isSuc: Boolean,
    val delay: Long,
    val callback: SimpleCallback
) : FullScreenPopupView(context), View.OnClickListener {

    private lateinit var binding: DialogOrderSucBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_suc
    }

    companion object {
        fun load(context: Context, isSuc: Boolean, callback: SimpleCallback, delay: Long = 3000) {
            XPopup.Builder(context)
                .setPopupCallback(callback)
                .asCustom(OrderSucPopup(context, isSuc, delay, callback))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogOrderSucBinding.bind(popupImplView)

        // The selected state mirrors isSuc, so state-dependent styling in the layout can tell
        // success from failure.
        binding.tvText.isSelected = isSuc
        binding.tvText.text = if (isSuc) "支付成功" else "支付失败"
        // The timer starts once the view is created. With the default of 3000, the popup stays up
        // for three seconds.
        delayDismiss(delay)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick(500L)) {
            return
        }
        when (v?.id) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
