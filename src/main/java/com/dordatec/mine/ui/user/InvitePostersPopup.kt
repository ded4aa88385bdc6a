/*
 * Shows a full-screen poster popup with the stored user code and a QR image generated from
 * inviteUrl. load builds it through XPopup with a light status bar. onCreate binds the view and
 * fills in the code and the QR image. It then wires the close icon and the save button, which
 * writes the rendered poster to the device gallery.
 */
package com.dordatec.mine.ui.user

import android.app.Activity
import android.provider.MediaStore
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.utils.QRCodeUtil
import com.dordatec.common.utils.sp.SpHelper
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupInvitePostersBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class InvitePostersPopup(
    val act: Activity,
    private val inviteUrl: String,
    val callback: () -> Unit
) :
    FullScreenPopupView(act) {

    private lateinit var binding: PopupInvitePostersBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_invite_posters
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupInvitePostersBinding.bind(popupImplView)
        // Reads USER_CODE from SpHelper each time the popup is created, so a changed code shows
        // the next time it opens.
        binding.tvUserCode.text = "邀请码：${SpHelper.decodeString("USER_CODE")}"

        // The QR image is a 140 dp square converted to pixels, and when the result is null the
        // layout's own image for ivQR stays in place.
        val inviteQRBitmap =
            QRCodeUtil.createQRImage(inviteUrl, ConvertUtils.dp2px(140f), ConvertUtils.dp2px(140f))
        if (inviteQRBitmap != null) {
            binding.ivQR.setImageBitmap(inviteQRBitmap)
        }

        // The confirm button scales down while it is pressed.
        ClickUtils.applyPressedViewScale(binding.tvConfirm)
        binding.imDismiss.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            // Renders clLay as it is shown on screen, so the saved PNG carries the invite code
            // text and QR image set above.
            // (Not utilcode's save2Album: it inserts MIME "image/*", which MediaStore refuses from Android 11.)
            MediaStore.Images.Media.insertImage(act.contentResolver, ImageUtils.view2Bitmap(binding.clLay), "invite", null)
            ToastUtils.showShort("保存成功，请前往相册查看")
        }
    }


    companion object {
        fun load(context: Activity, url: String, callback: () -> Unit) {
            XPopup.Builder(context)
                .isLightStatusBar(true)
                .asCustom(InvitePostersPopup(context, url, callback))
                .show()
        }

    }
}
