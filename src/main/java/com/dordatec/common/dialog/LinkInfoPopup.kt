/*
 * Shows a full-screen popup whose title comes from the type code, then fetches that type's rule
 * text through GlobalNet.doRuleInfo and renders it as HTML in a scrollable view. load builds the
 * popup and shows it through XPopup. onCreate binds the layout, sets up scrolling, fills in the
 * title and content, and wires the close icon. The binding must be assigned before doInfo runs,
 * because every later step reads it.
 */
package com.dordatec.common.dialog

import android.app.Activity
import android.text.method.ScrollingMovementMethod
import androidx.core.text.HtmlCompat
import com.dordatec.common.R
import com.dordatec.common.databinding.PopupLinkInfoBinding
import com.dordatec.common.deploy.GlobalNet
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.widget.rich.GlideImageGetter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class LinkInfoPopup(val act: Activity, val mType: String) : FullScreenPopupView(act) {

    private lateinit var binding: PopupLinkInfoBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_link_info
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupLinkInfoBinding.bind(popupImplView)

        // Lets the content text scroll inside its own view, so a long rule text can be read
        // without an outer scroll container.
        binding.tvContent?.movementMethod = ScrollingMovementMethod.getInstance()

        doInfo()

        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
    }


    private fun doInfo() {
        // Any code outside "1" to "7" falls back to a generic title, but the same code is still
        // sent to the server below.
        binding.tvTitle.text = when (mType) {
            "1" ->  "用户协议"
            "2" ->  "隐私协议"
            "3" ->  "蓝积分专区说明"
            "4" ->  "绿积分专区说明"
            "5" ->  "分红专区说明"
            "6" ->  "购物券说明"
            "7" -> "入驻合同"
            else -> "详情"
        }

        GlobalNet.doRuleInfo(mType) {
            // A null result leaves the content blank. GlideImageGetter resolves image tags in the
            // HTML for tvContent.
            if (it != null) {
                binding.tvContent?.text = HtmlCompat.fromHtml(
                    it, HtmlCompat.FROM_HTML_MODE_LEGACY,
                    GlideImageGetter(binding.tvContent), null
                )
            }
        }
    }


    companion object {
        fun load(
            act: Activity,
            mBean: String
        ) {
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .asCustom(LinkInfoPopup(act, mBean))
                .show()
        }
    }
}
