/*
 * Center popup that shows a store's name and a QR code for it, and lets the user save the card to
 * the photo album. The QR content is the JSON of an MQRCustomBean holding the store's offlineId
 * and the OFFLINE_RECHARGE type. The companion load builds the popup and shows it through XPopup
 * with a light status bar.
 */
package com.dordatec.mine.ui.store

import android.app.Activity
import android.graphics.Bitmap
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.bean.MQRCustomBean
import com.dordatec.common.bean.OfflineApplyParent
import com.dordatec.common.em.QRCustomEnum
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.toJson
import com.dordatec.common.utils.QRCodeUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupQrOfflineBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.math.roundToInt

class QROfflinePopup(
    val act: Activity,
    private val mBean: OfflineApplyParent,
    val callback: () -> Unit
) : CenterPopupView(act) {

    private lateinit var binding: PopupQrOfflineBinding

    override fun getImplLayoutId(): Int = R.layout.popup_qr_offline

    /**
     * Caps the popup at 80% of the app width. For example, a 1080 px width gives 864.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8f).roundToInt()

    override fun onCreate() {
        super.onCreate()
        // The binding is created here, after popupImplView is inflated and before any view is
        // touched.
        binding = PopupQrOfflineBinding.bind(popupImplView)

        binding.tvStoreName.text = mBean.name

        // A null offlineId is encoded as an empty string.
        val js = MQRCustomBean(mBean.offlineId ?: "", QRCustomEnum.OFFLINE_RECHARGE.type).toJson()
        // The code is drawn as a 140 dp square converted to pixels.
        val bitmap = QRCodeUtil.createQRImage(
            js,
            ConvertUtils.dp2px(140f),
            ConvertUtils.dp2px(140f)
        )
        // If QR creation returns null, the image view keeps its layout default.
        if (bitmap != null) {
            binding.ivQR.setImageBitmap(bitmap)
        }

        ClickUtils.applyPressedViewScale(binding.tvConfirm)

        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            // Renders clLay, the card holding the name and the code, to a bitmap and saves it to
            // the album as a PNG.
            val bitmap = ImageUtils.view2Bitmap(binding.clLay)
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
            ToastUtils.showShort("保存成功，请前往相册查看")
        }
    }

    companion object {
        fun load(
            context: Activity, mBean: OfflineApplyParent,
            callback: () -> Unit
        ) {
            XPopup.Builder(context)
                .isLightStatusBar(true)
                .asCustom(QROfflinePopup(context, mBean, callback))
                .show()
        }
    }
}
