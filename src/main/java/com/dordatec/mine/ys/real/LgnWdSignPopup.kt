/*
 * Collects a handwritten signature on pvText, uploads it as an image and passes the uploaded file
 * path to callback before closing. The clean button clears the pad and the back button closes
 * without calling callback. Confirm uploads only when the pad has been touched, and shows a
 * loading popup while the upload runs. doPdf sends a string to pUserAgentPdf and calls callback
 * with an empty string when the request succeeds.
 */
package com.dordatec.mine.ys.real

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.deploy.GlobalNet
import com.dordatec.common.http.GoodsHttpUtil
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.mine.R
import com.dordatec.mine.databinding.DialogStoreVipSignBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class LgnWdSignPopup(
    private val act: Activity,
    val callback: (String)->Unit
): FullScreenPopupView(act){
    companion object {
        fun load(act: Activity, callback: (String)->Unit){
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .asCustom(LgnWdSignPopup(act, callback)).show()
        }
    }

    private lateinit var binding: DialogStoreVipSignBinding

    override fun getImplLayoutId() = R.layout.dialog_store_vip_sign

    override fun onCreate() {
        super.onCreate()
        binding = DialogStoreVipSignBinding.bind(popupImplView)
        binding.tvTopTitle?.text = "手写签名 签署协议"

        binding.btnBack.clickWithTrigger {
            dismiss()
        }
        binding.tvClean.clickWithTrigger {
            binding.pvText?.clear()
        }
        binding.tvConfirm.clickWithTrigger {
            // An untouched pad is never uploaded. The else branch shows a toast instead.
            if (binding.pvText.touched){
                val file = binding.pvText.bitmapToFile(true, 25)
                // The loading popup is kept in view so the upload callback can close it.
                val view = XPopup.Builder(act).asLoading().show()
                GlobalNet.uploadImg(file) {
                    // The loading popup is dismissed for every upload result, including a null
                    // one.
                    view.dismiss()
                    // On a null result, callback is not called and the popup stays open, so the
                    // user can confirm again.
                    it?.let {
                        // A missing filePath is passed on as an empty string.
                        callback(it.filePath?:"")
                        dismiss()
                    }
                }
            } else {
                ToastUtils.showShort("您还没有书写签名")
            }
        }
    }

    private fun doPdf(str: String) {
        GoodsHttpUtil.pUserAgentPdf(str, object: HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // msg is shown whatever the outcome. Dismiss and callback("") happen only when
                // isPhpSuc passes and info is non-empty.
                msg?.let { ToastUtils.showShort(it) }
                if (code.isPhpSuc()&&!info.isNullOrEmpty()){
                    dismiss()
                    callback("")
                }
            }
        })
    }
}
