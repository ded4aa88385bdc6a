/*
 * Shows a centered dialog that asks for the trade password and passes it to callBack once the
 * separated input is full. onCreate binds the layout, shows content through setHtmlContent and
 * registers separatedListener. The listener is created with the dialog but only reads binding on
 * completion, after onCreate has set it.
 */
package com.dordatec.common.dialog

import android.app.Activity
import com.dordatec.common.R
import com.dordatec.common.databinding.DialogCommonPwdBinding
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.setHtmlContent
import com.dordatec.common.ktx.str
import com.dordatec.common.widget.et.SeparatedEditText
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class CommonPwdDialog(val mAct: Activity,
                      val content: String = "为保障您的财产安全, 请输入交易密码",
                      val callBack: (String) -> Unit)
    : CenterPopupView(mAct) {
    companion object {
        /**
         * Opens the soft keyboard on show so the password can be typed at once.
         */
        fun load(context: Activity, content: String = "为保障您的财产安全, 请输入交易密码", callBack: (String) -> Unit) {
            XPopup.Builder(context).autoOpenSoftInput(true)
                    .asCustom(CommonPwdDialog(context, content, callBack)).show()
        }
    }

    private lateinit var binding: DialogCommonPwdBinding
    override fun getImplLayoutId(): Int = R.layout.dialog_common_pwd
    override fun onCreate() {
        super.onCreate()

        binding = DialogCommonPwdBinding.bind(popupImplView)
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
        binding.tvTopStatus?.setHtmlContent(mAct, content)
        binding.edPwd.setTextChangedListener(separatedListener)
    }

    /**
     * 密码输入完成,回调输入的密码并关闭弹窗
     */
    private val separatedListener = object : SeparatedEditText.TextChangedListener {
        override fun textCompleted(text: CharSequence) {
            // Reads the field through str() instead of using the text argument, then closes the
            // dialog.
            callBack(binding.edPwd.str())
            dismiss()
        }

        override fun textChanged(changeText: CharSequence) {}
    }

}
