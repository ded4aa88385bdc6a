/*
 * A centered popup form that collects a goods name, price and cover image and submits them to the
 * server. The companion load builds and shows it; onCreate binds the view and wires the close,
 * confirm and cover clicks. Picking a cover shows a local preview and stores the converted image
 * string in strCover. doConfirm validates the fields, posts them, and on a success code runs the
 * caller's callback and closes.
 */
package com.dordatec.mine.ui.store

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.matchValue
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.utils.ChooseImgUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupStoreOfflineAddBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.math.roundToInt

class StoreOfflineAddPopup(
    val act: Activity,
    val isEdit: Boolean,
    val callBack: () -> Unit
) : CenterPopupView(act) {
    companion object {
        fun load(act: Activity, isEdit: Boolean, callBack: () -> Unit) {
            // With dismissOnTouchOutside(false), a stray tap outside cannot discard typed input;
            // only the close icon or a successful submit closes the form.
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .asCustom(StoreOfflineAddPopup(act, isEdit, callBack))
                .show()
        }
    }

    private lateinit var binding: PopupStoreOfflineAddBinding

    /**
     * Stays empty until a picked image finishes converting, and doConfirm treats empty as no cover
     * chosen.
     */
    var strCover: String = ""
    private var goodsId: String  = "" //商品CODE
    private var imgId: String  = "" //商品图片id

    override fun getImplLayoutId(): Int = R.layout.popup_store_offline_add

    override fun onCreate() {
        super.onCreate()

        // popupImplView is only available once the popup is created, so the binding is set here
        // before any other member touches it.
        binding = PopupStoreOfflineAddBinding.bind(popupImplView)

        binding.tvTopTitle.text = isEdit.matchValue("添加商品", "修改商品")

        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }

        binding.tvConfirm.clickWithTrigger {
            doConfirm()
        }

        binding.ivCover.clickWithTrigger {
            // Picking takes two async steps: the preview loads from compressPath, while strCover
            // receives the converted string that is uploaded.
            ChooseImgUtil.chooseImg(act) { local ->
                ChooseImgUtil.localImg2Base(act, local) {
                    binding.ivCover.load(local.compressPath, isCenterCrop = true)
                    strCover = it
                }
            }
        }

    }

    //重置数据
    private fun reset() {
        binding.etName.setText("")
        binding.etPrice.setText("")
        binding.ivCover.background = null
    }

    //确定
    private fun doConfirm() {
        // Checks run in the order name, cover, price, so each tap shows at most one toast.
        if (binding.etName.strIsNull()) {
            ToastUtils.showShort("请输入商品名称")
            return
        }

        if (strCover.isNull()) {
            ToastUtils.showShort("请选择封面图片")
            return
        }

        if (binding.etPrice.strIsNull()){
            ToastUtils.showShort("请输入商品价格")
            return
        }

        val name = binding.etName.str()

        LMainHttpUtil.offlineGoodsAdd(
            strCover,
            binding.etPrice.str(),
            name,
            goodsId,
            imgId,
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    // The server message is shown even for failure codes, and the popup stays open
                    // unless isPhpSuc passes, so the user can retry.
                    msg?.let { ToastUtils.showShort(it) }
                    if (code.isPhpSuc()) {
                        callBack.invoke()
                        dismiss()
                    }
                }
            })

    }

    override fun getMaxWidth(): Int {
        // Caps the width at 80% of the app width, e.g. 1080 px gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).roundToInt()
    }
}
