/*
 * Collects a recipient name, phone number and delivery address for the lottery prize identified by
 * logId, and submits them to the server. load builds a centered popup and shows it; onCreate binds
 * the layout and wires the close and confirm buttons. Confirm checks the three fields, then sends
 * them together with logId. The popup closes itself only on a success code, after invoking the
 * caller's callback.
 */
package com.dordatec.mine.ui.luck

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupGiftReceiveBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.math.roundToInt

class GiftReceivePopup(
    val act: Activity,
    val logId: String,
    val callBack: () -> Unit
) : CenterPopupView(act) {

    companion object {
        fun load(act: Activity, logId: String, callBack: () -> Unit) {
            // Tapping outside does not close the popup, so only the close icon or a successful
            // submit dismisses it.
            XPopup.Builder(act).isLightStatusBar(true).autoFocusEditText(false)
                .autoOpenSoftInput(false).dismissOnTouchOutside(false)
                .asCustom(GiftReceivePopup(act, logId, callBack))
                .show()
        }
    }

    private lateinit var binding: PopupGiftReceiveBinding
    private var strCover: String = ""
    private var goodsId: String = ""
    private var imgId: String = ""
    override fun getImplLayoutId(): Int = R.layout.popup_gift_receive

    override fun onCreate() {
        super.onCreate()
        binding = PopupGiftReceiveBinding.bind(popupImplView)
        binding.ivDismiss.clickWithTrigger { dismiss() }
        binding.tvConfirm.clickWithTrigger { doConfirm() }
    }

    private fun doConfirm() {
        // Fields are checked in the order name, phone, address. The first one strIsNull flags
        // shows a short toast and stops, so no request goes out until all three pass.
        if (strIsNull(binding.etName)) {
            ToastUtils.showShort("请输入姓名")
            return
        }
        if (strIsNull(binding.etCell)) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        if (strIsNull(binding.etAddress)) {
            ToastUtils.showShort("请输入收货地址")
            return
        }
        LMainHttpUtil.lotteryReceive(
            logId,
            binding.etName.str(),
            binding.etCell.str(),
            binding.etAddress.str(),
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    // The server message is toasted whatever the code is, so a failed submit still
                    // shows its reason while the popup stays open for another try.
                    msg?.let { ToastUtils.showShort(msg) }
                    if (code.isPhpSuc()) {
                        // The callback runs before dismiss, so the caller can refresh its own
                        // state while the form is still attached.
                        callBack.invoke()
                        this@GiftReceivePopup.dismiss()
                    }
                }
            }
        )
    }

    /**
     * Caps the popup width at 80% of the app width, rounded. For example, 1080 px gives 864 px.
     */
    override fun getMaxWidth(): Int = (0.8f * XPopupUtils.getAppWidth(context)).roundToInt()
}
