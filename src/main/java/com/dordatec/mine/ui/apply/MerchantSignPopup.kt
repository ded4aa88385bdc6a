/*
 * Shows a full-screen handwritten signature popup and returns the drawing to the caller as a JPEG
 * data URI. The companion load builds and shows the popup, and onCreate wires its back, clear and
 * confirm buttons. Confirm proceeds only once the pad has been touched; it then passes the encoded
 * image to the callback and dismisses.
 */
package com.dordatec.mine.ui.apply

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.http.GoodsHttpUtil
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.mine.R
import com.dordatec.mine.databinding.DialogStoreVipSignBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 商家手写签名
 */
class MerchantSignPopup(private val act: Activity, private val callback: (String) -> Unit) :
    FullScreenPopupView(act) {
    companion object {
        fun load(act: Activity, callback: (String) -> Unit) {
            XPopup.Builder(act).isLightStatusBar(true)
                .asCustom(MerchantSignPopup(act, callback)).show()
        }
    }

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogStoreVipSignBinding
    override fun getImplLayoutId(): Int = R.layout.dialog_store_vip_sign

    override fun onCreate() {
        super.onCreate()

        // Binds to the view the popup built from getImplLayoutId, so this must run after
        // super.onCreate.
        binding = DialogStoreVipSignBinding.bind(popupImplView)

        binding.tvTopTitle?.text = "手写签名 签署合同"

        binding.btnBack.clickWithTrigger {
            dismiss()
        }
        binding.tvClean.clickWithTrigger {
            binding.pvText?.clear()
        }
        binding.tvConfirm.clickWithTrigger {

            // Refuses an untouched pad, so the callback never receives a blank signature.
            if (binding.pvText.touched) {
                val base64 = binding.pvText.bitmapToBase64(true, 20)

                // The prefix turns the bare Base64 text into a data URI.
                callback("data:image/jpeg;base64,$base64")
                dismiss()

            } else ToastUtils.showShort("您还没有书写签名")
        }
    }

    private fun doPdf(token: String) {

        GoodsHttpUtil.pUserAgentPdf(base64 = token, callback = object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                msg?.run { ToastUtils.showShort(msg) }
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    dismiss()
                    callback("")
                }
            }
        })
    }
}
