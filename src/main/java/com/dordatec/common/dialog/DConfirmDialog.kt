/*
 * Shows a centred confirm popup whose companion load function configures an XPopup builder and
 * passes it a new instance. In onCreate the inflated layout is bound, each text view is shown or
 * hidden by whether its string is empty, and the confirm button runs the caller's listener before
 * dismissing, while cancel only dismisses.
 */
package com.dordatec.common.dialog

import android.app.Activity
import com.dordatec.common.R
import com.dordatec.common.databinding.DialogDConfirmBinding
import com.dordatec.common.ktx.setGone
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils
import kotlin.math.roundToInt

class DConfirmDialog(
    val act: Activity,
    val listener: () -> Unit,
    val title: String,
    val content: String,
    val cancel: String,
    val confirm: String,
    val dialogWid: Float,
    val callBack: XPopupCallback,
) : CenterPopupView(act) {

    /**
     * Assigned in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogDConfirmBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_d_confirm

    override fun onCreate() {
        super.onCreate()

        binding = DialogDConfirmBinding.bind(popupImplView)

        // Each view's visibility follows whether its string is empty, so passing "" drops that
        // part of the dialog.
        binding.tvTitle.setGone(title.isEmpty())
        binding.tvContent.setGone(content.isEmpty())
        binding.tvConfirm.setGone(confirm.isEmpty())
        binding.tvCancel.setGone(cancel.isEmpty())


        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvConfirm.text = confirm
        binding.tvCancel.text = cancel


        // The listener runs before dismiss, so it executes while the popup is still showing.
        binding.tvConfirm.setOnClickListener {
            listener.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Width cap is app width times dialogWid, for example 1080 px at the default 0.75 gives 810.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * dialogWid).roundToInt()
    }

    companion object {

        /**
         * confirm defaults to a non-empty label, so the confirm button shows unless "" is passed;
         * canDispatch sets dismissal on outside touch and canBack on back press.
         */
        fun load(
            context: Activity,
            title: String = "",
            content: String = "",
            cancel: String = "",
            confirm: String = "确定",
            callBack: XPopupCallback = SimpleCallback(),
            canDispatch: Boolean = true,
            canBack: Boolean = true,
            dialogWid: Float = 0.75f,
            listener: () -> Unit
        ) {

            XPopup.Builder(context)
                .dismissOnTouchOutside(canDispatch)
                .dismissOnBackPressed(canBack)
                .setPopupCallback(callBack)
                .asCustom(DConfirmDialog(context,listener, title, content, cancel, confirm, dialogWid, callBack))
                .show()
        }
    }
}
