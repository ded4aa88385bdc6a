/*
 * Shows the merchant entry contract as a full-screen popup: on creation it binds the layout, sets
 * the title, loads the HTML rule text through GlobalNet and wires the back and confirm buttons.
 * Confirming opens MerchantSignPopup, and the String it delivers goes to the caller's callback
 * before this popup closes.
 */
package com.dordatec.mine.ui.apply

import android.app.Activity

import com.dordatec.common.deploy.GlobalNet
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.setHtmlContent
import com.dordatec.mine.R
import com.dordatec.mine.databinding.DialogMerchantDealBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 商家入驻协议
 * @param isHideBottom 是否隐藏底部按钮
 */
class MerchantDealPopup(private val act: Activity,private val isHideBottom:Boolean,val callback:(String)->Unit) :
    FullScreenPopupView(act) {
    private lateinit var binding: DialogMerchantDealBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_merchant_deal
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogMerchantDealBinding.bind(popupImplView)
        binding.tvTopTitle?.text = "商家入驻合同"
        binding.llBottom?.setGone(isHideBottom)
        doInfo()
        binding.btnBack.clickWithTrigger{
            dismiss()
        }

        binding.tvConfirm.clickWithTrigger{
            // The callback runs before dismiss, so the caller receives the signed result while
            // this popup is still open.
            MerchantSignPopup.load(act){
                callback.invoke(it)
                dismiss()
            }
        }
    }

    private fun doInfo(){
        GlobalNet.doRuleInfo("7"){
            // On a null result the content view keeps whatever the layout defines.
            if(it!=null){
                binding.tvContent.setHtmlContent(act,it)
            }
        }
    }

    companion object{
        fun load(act: Activity,isHideBottom:Boolean=false,callback: (String) -> Unit){
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .asCustom(MerchantDealPopup(act,isHideBottom,callback))
                .show()
        }
    }
}
