/*
 * Shows a short message in a centered popup that closes itself after delay milliseconds, 3000 by
 * default. load passes the caller's SimpleCallback to the host, so the caller can react to show
 * and dismiss events, and the view is destroyed on dismiss.
 */
package com.dordatec.common.dialog

import android.content.Context
import com.dordatec.common.R
import com.dordatec.common.databinding.DialogXToastBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class XToast(context: Context, private val str: String, private val delay: Long) :
    CenterPopupView(context) {
    private lateinit var binding: DialogXToastBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_x_toast
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogXToastBinding.bind(popupImplView)

        binding.tvContent.text = str
        // Starts the timed close as soon as the view is created.
        delayDismiss(delay)
    }

    companion object {
        fun load(
            context: Context,
            str: String,
            callBack: SimpleCallback = SimpleCallback(),
            delay: Long = 3000
        ) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .setPopupCallback(callBack)
                .asCustom(
                    XToast(context, str, delay)
                )
                .show()
        }
    }
}
