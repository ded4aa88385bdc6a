/*
 * Shows a centered consent popup whose body text links to the user agreement and the privacy
 * policy, and reports the user's choice through callBack. onCreate binds the layout, builds the
 * styled text with two clickable spans, and wires the cancel and confirm buttons. load builds the
 * XPopup host with touch-outside dismissal turned off, so only those two buttons close it.
 */
package com.dordatec.common.dialog

import android.content.Context
import android.graphics.Color
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.dordatec.common.R
import com.dordatec.common.databinding.DialogCommonPrivacyBinding
import com.dordatec.common.deploy.Constants
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class PrivacyDialog(context: Context, val callBack: (isAgree: Boolean) -> Unit) :
    CenterPopupView(context) {
    private lateinit var binding: DialogCommonPrivacyBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_privacy
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCommonPrivacyBinding.bind(popupImplView)

        // In SpanUtils each setter styles the segment appended just before it, so each agreement
        // title gets the link color, the underline and its own span, while the joining and closing
        // text stays gray.
        SpanUtils.with(binding.tvContent)
            .append("欢迎使用“WM噪音分贝检测”, 我们非常重视您的个人信息和隐私保护。在您使用“WM噪音分贝检测”之前,请仔细阅读")
            .append("《WM噪音分贝检测用户协议》")
            .setForegroundColor(Color.parseColor("#5274FF"))
            .setUnderline()
            .setClickSpan(userClickSpan)
            .append("和")
            .setForegroundColor(Color.parseColor("#FF666666"))
            .append("《用户隐私协议》")
            .setClickSpan(privacyClickSpan)
            .setForegroundColor(Color.parseColor("#5274FF"))
            .setUnderline()
            .append(",我们将严格按照经您同意的各项条款使用您的个人信息, 以便为您提供更好的服务。")
            .setForegroundColor(Color.parseColor("#FF666666"))
            .create()


        // The callback runs before dismiss, with false for cancel and true for confirm.
        binding.tvCancel.clickWithTrigger {
            callBack(false)
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            callBack(true)
            dismiss()
        }

    }

    /**
     * Property initializers run during construction, so both spans exist before onCreate reads
     * them; each tap first passes through ClickUtil.canClick.
     */
    private val privacyClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            if (ClickUtil.canClick()) {
                // 打开隐私协议链接
                Constants.goLinkPrivacy()
            }
        }
    }

    private val userClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            if (ClickUtil.canClick()) {
                // 打开用户协议链接
                Constants.goLinkRegister()
            }
        }
    }


    companion object {
        fun load(context: Context, callBack: (isAgree: Boolean) -> Unit) {
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .asCustom(PrivacyDialog(context, callBack))
                .show()
        }
    }

}
