/*
 * Shows a centred confirm popup whose body text goes through setHtmlContent with the activity, and
 * whose extra bottom view is hidden together with the cancel button. The companion offers load,
 * where the caller sets the callback, the dismissal flags and the width, and loadN, which fixes
 * all of those and passes a listener that does nothing, so its confirm button only closes the
 * popup.
 */
package com.dordatec.common.dialog

import android.app.Activity
import com.dordatec.common.R
import com.dordatec.common.databinding.DialogHConfirmBinding
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.setHtmlContent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils
import kotlin.math.roundToInt

class HConfirmDialog(
    val act: Activity,
    val listener: () -> Unit,
    val title: String ,
    val  content: String ,
    val  cancel: String ,
    val  confirm: String ,
    val  dialogWid: Float,
    val  callBack: XPopupCallback
) : CenterPopupView(act) {

    private lateinit var  binding: DialogHConfirmBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_h_confirm

    override fun onCreate() {
        super.onCreate()

        binding = DialogHConfirmBinding.bind(popupImplView)

        binding.tvTitle.setGone(title.isEmpty())
        binding.tvContent.setGone(content.isEmpty())
        binding.tvConfirm.setGone(confirm.isEmpty())
        binding.tvCancel.setGone(cancel.isEmpty())
        // viewBottom follows the cancel text's emptiness, so it disappears whenever the cancel
        // button does.
        binding.viewBottom.setGone(cancel.isEmpty())
        binding.tvTitle.text = title
        // Content is handed to setHtmlContent with the activity instead of being assigned as plain
        // text like the other views.
        binding.tvContent.setHtmlContent(act,content)
        binding.tvConfirm.text = confirm
        binding.tvCancel.text = cancel

        // Listener runs first, then the popup dismisses, so the listener sees it still showing.
        binding.tvConfirm.setOnClickListener {
            listener.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * For example an app width of 720 px with dialogWid 0.75 caps the popup at 540.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * dialogWid).roundToInt()
    }

    companion object{

        /**
         * callBack is given both to the builder and to the constructor; canDispatch controls
         * dismissal on outside touch and canBack on back press.
         */
        fun load(
            context: Activity,
            title: String = "",
            content: String = "",
            cancel: String = "",
            confirm: String = "确定",
            callBack: SimpleCallback = SimpleCallback(),
            canDispatch: Boolean = true,
            canBack: Boolean = true,
            dialogWid: Float = 0.75f,
            listener: () -> Unit
        ){

            XPopup.Builder(context)
                .dismissOnTouchOutside(canDispatch)
                .dismissOnBackPressed(canBack)
                .setPopupCallback(callBack)
                .asCustom(HConfirmDialog(context,listener, title, content, cancel, confirm, dialogWid, callBack))
                .show()
        }


        /**
         * Both dismissals stay enabled, a fresh SimpleCallback is used, and the width fraction is
         * fixed at 0.75.
         */
        fun loadN(
            context: Activity,
            title: String = "",
            content: String = "",
            cancel: String = "",
            confirm: String = "确定",
        ){

            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .setPopupCallback(SimpleCallback())
                .asCustom(HConfirmDialog(context,{}, title, content,cancel, confirm, 0.75f,SimpleCallback()))
                .show()
        }

    }
}
