/*
 * Shows a full-screen popup with a QR image fetched from the server, the current store name, and
 * buttons to close, save or open the FAQ screen. onCreate binds the layout and then starts the
 * request. The callback decodes the base64 reply into ivQR and sets isNetLoad, which doSave checks
 * before it captures the top section.
 */
package com.dordatec.mine.ui.bus

import android.app.Activity
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.http.JHttpCallback
import com.dordatec.common.http.MineHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isJavaSuc
import com.dordatec.common.utils.BitmapUtil
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupReceiptCodeBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class ReceiptCodePopup(val act: Activity, private val str: String) :
    FullScreenPopupView(act) {
    lateinit var binding: PopupReceiptCodeBinding
    /**
     * Set to true only when a success reply carries a non-empty body; until then saving is refused
     * with a wait message.
     */
    var isNetLoad = false
    companion object{
        /**
         * Builds and shows the popup through XPopup, and the string is passed on as the
         * constructor's str.
         */
        fun load(act: Activity, isSuc: String = "") {
            XPopup.Builder(act)
                .asCustom(ReceiptCodePopup(act,isSuc))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_receipt_code
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before anything touches binding, because it is lateinit and the request
        // callback and click handlers below read it.
        binding = PopupReceiptCodeBinding.bind(popupImplView)

        doConfirm()
        binding.tvStoreName?.text = GlobalConfig.curStoreName
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
        binding.tvSave.clickWithTrigger {
            doSave()
        }

        binding.tvFaq.clickWithTrigger {
            RouteUtil.forward("/mine/FAQActivity")
        }
    }

    private fun doSave() {
        if (!isNetLoad){
            ToastUtils.showShort("请等待数据加载完成")
            return
        }
        // Captures clTop as it is currently drawn, so the saved PNG holds whatever QR bitmap was
        // set by then.
        val clTop = ImageUtils.view2Bitmap(binding.clTop)
        ImageUtils.save2Album(clTop, Bitmap.CompressFormat.PNG)
        ToastUtils.showShort("保存成功，请前往相册查看")
    }

    private fun doConfirm() {
        MineHttpUtil.hQRGet {
            object : JHttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    if (isJavaSuc(code)){
                        // An empty body returns before the flag is set, so saving stays blocked.
                        if(info.isNullOrEmpty())return
                        isNetLoad = true
                        val decodeByteArray = BitmapUtil.base64ToBitmap(info)
                        decodeByteArray?.let { bit ->
                            binding.ivQR.setImageBitmap(bit)
                        }
                    }
                }

                override fun onError() {
                    super.onError()
                }
            }
        }
    }
}
