/*
 * Shows a full-screen popup that loads agreement content from the server and displays it in
 * tvContent. Confirming opens LgnWdSignPopup on top of it. When signing succeeds, the string it
 * returns is passed to this popup's callback, and then this popup closes. The back button closes
 * the popup without calling callback.
 */
package com.dordatec.mine.ys.real

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.bean.YsWdLinkBean
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.setGone
import com.dordatec.mine.R
import com.dordatec.mine.databinding.DialogStoreVipDealBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class LgnWdDealPopup(
    private val act: Activity,
    private val isHideBottom: Boolean,
    val callback: (String)->Unit
): FullScreenPopupView(act){
    companion object {
        /**
         * isHideBottom defaults to false, so callers that omit it keep the bottom bar.
         */
        fun load(act: Activity, isHideBottom: Boolean = false, callback: (String)->Unit){
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .asCustom(LgnWdDealPopup(act, isHideBottom, callback)).show()
        }
    }

    private lateinit var binding: DialogStoreVipDealBinding

    override fun getImplLayoutId() = R.layout.dialog_store_vip_deal


    override fun onCreate() {
        super.onCreate()
        // binding is lateinit and popupImplView is ready only after super.onCreate, so this bind
        // must come before any binding access below.
        binding = DialogStoreVipDealBinding.bind(popupImplView)
        binding.tvTopTitle?.text = "协议"

        // The bottom bar's visibility is driven by isHideBottom.
        binding.llBottom?.setGone(isHideBottom)

        // The request starts only after binding is assigned, because its success handler writes
        // into binding.tvContent.
        doInfo()

        binding.btnBack.clickWithTrigger {
            dismiss()
        }

        binding.tvConfirm.clickWithTrigger {
            // The sign popup's result goes to callback before dismiss, so the caller gets the
            // string while this popup is still open.
            LgnWdSignPopup.load(act){
                callback(it)
                dismiss()
            }
        }
    }

    private fun doInfo() {
        LMainHttpUtil.ysGetWdLink(object: HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // Content is parsed only when isPhpSuc passes and info is non-empty. Otherwise msg
                // is shown as a toast, or nothing happens if msg is null.
                if (code.isPhpSuc() && !info.isNullOrEmpty()){
                    val bean = Gson().fromJson(info, YsWdLinkBean::class.java)
                    binding.tvContent.load(bean.xieyi)
                }else msg?.let { ToastUtils.showShort(it) }
            }
        })
    }
}
