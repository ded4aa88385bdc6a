/*
 * Shows a full-screen popup after a sign-in succeeds, with the points earned and an HTML tip taken
 * from PSignSetData. The companion load builds it through XPopup with a light status bar and shows
 * it. onCreate binds the popup layout before any view is touched. The close icon only dismisses
 * the popup, while the confirm button routes to the points page and then dismisses.
 */
package com.dordatec.mine.hhs.sign

import android.app.Activity
import com.blankj.utilcode.util.ClickUtils
import com.dordatec.common.bean.PSignSetData
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.setHtmlContent
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.DialogSignSucBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

//签到成功弹窗
class SignSucPopup(
    val act: Activity,
    private val bean: PSignSetData,
    val callback: () -> Unit
) :
    FullScreenPopupView(act) {

    private lateinit var binding: DialogSignSucBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_sign_suc

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so views can be used only from this point; popupImplView holds the
        // layout from getImplLayoutId.
        binding = DialogSignSucBinding.bind(popupImplView)
        binding.tvNum?.text = bean.signPoints
        // A null content becomes an empty string, so the tip is cleared instead of failing.
        binding.tvTip?.setHtmlContent(act, bean.content ?: "")

        ClickUtils.applyPressedViewScale(binding.tvConfirm)

        binding.imDismiss.clickWithTrigger {
            dismiss()
        }

        binding.tvConfirm.clickWithTrigger {
            RouteUtil.forward("/mine/MyPointActivity")
            dismiss()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    companion object {
        fun load(context: Activity, bean: PSignSetData, callback: () -> Unit) {
            XPopup.Builder(context).isLightStatusBar(true)
                .asCustom(SignSucPopup(context, bean, callback))
                .show()
        }
    }

}
