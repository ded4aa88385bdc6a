/*
 * Shows an image-captcha popup with a countdown and reports success through listener once the
 * typed code is accepted. Each image request carries a fresh random UUID, and doTask sends that
 * same value with the typed code, so random has to match the image on screen. The popup closes
 * when the timer ends or when the server answers 200, and listener is only called with true in
 * this code. load builds the host with touch-outside dismissal off and a shared double-press rule
 * for the back key.
 */
package com.dordatec.common.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dordatec.common.R
import com.dordatec.common.databinding.DialogXCodeImgBinding
import com.dordatec.common.deploy.CommonAppConfig
import com.dordatec.common.http.JCommonHttpUtil
import com.dordatec.common.http.JHttpCallback
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.UUID

class XCodeImgPopup(
    val mAct: Activity,
    val vCode: String,
    val timeStamp: String,
    val taskType: String,
    val timeCount: Int,
    val listener: (confirm: Boolean) -> Unit
) : CenterPopupView(mAct), View.OnClickListener {
    private lateinit var binding: DialogXCodeImgBinding
    /**
     * Base address of the captcha image; the random value is appended to it on each load.
     */
    private val imgHost: String =
        CommonAppConfig.HOST_JAVA + "admin-sms/tapple/sms/getCaptcha?type=1&randomCode="
    /**
     * Set by getCodeImg before any request can be sent, and replaced on every image reload.
     */
    private var random: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_x_code_img
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogXCodeImgBinding.bind(popupImplView)
        binding.tvTime.text = "剩余" + timeCount + "s"
        binding.ivImg.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        getCodeImg()
        // Counts down timeCount seconds in one-second ticks. For 60 it runs 60000 ms, and a tick
        // with 59999 ms left shows 59 because the division truncates.
        object : CountDownTimer(timeCount * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTime?.text = "剩余" + millisUntilFinished / 1000 + "s"
            }

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun doTask() {
        JCommonHttpUtil.getAdTask(
            "",
            vCode,
            timeStamp,
            random,
            binding.etCode.str(),
            taskType,
            object : JHttpCallback() {
                // Code 1511 loads a new image, which also replaces random. The server message is
                // shown in every case, and any code other than 200 stops here without calling
                // listener.
                override fun onSuccess(code: Int, msg: String?, info: String) {
                    if (code == 1511) {
                        getCodeImg()
                    }
                    msg?.let {
                        ToastUtils.showShort(it)
                    }
                    if (code != 200) {
                        return
                    }
                    listener(true)
                    dismiss()
                }

            })
    }

    private fun getCodeImg() {
        random = UUID.randomUUID().toString()
        // Crops the image to fill the view, then rounds its corners by 18 dp converted to pixels.
        Glide.with(context)
            .load(
                imgHost + random
            )
            .transform(
                CenterCrop(), RoundedCorners(ConvertUtils.dp2px(18f))
            )
            .into(binding.ivImg)
    }

    companion object {
        fun load(
            context: Activity,
            vCode: String,
            timeStamp: String,
            taskType: String,
            timeCount: Int,
            listener: (confirm: Boolean) -> Unit
        ) {

            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .hasBlurBg(true)
                .setPopupCallback(object : SimpleCallback() {
                    // A press within 2000 ms of the previous one falls through to the default back
                    // handling. Otherwise it warns, stores the time and consumes the press. For
                    // example, presses 1500 ms apart close the popup, while presses 2500 ms apart
                    // only warn twice.
                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return if (System.currentTimeMillis() - pressedTime < 2000) {
                            super.onBackPressed(popupView)
                        } else {
                            ToastUtils.showShort("再按一次退出,但做任务将失败")
                            pressedTime = System.currentTimeMillis()
                            true
                        }
                    }
                })
                .asCustom(
                    XCodeImgPopup(
                        context,
                        vCode,
                        timeStamp,
                        taskType,
                        timeCount,
                        listener
                    )
                )
                .show()
        }

        /**
         * Kept in the companion object, so every instance of this popup shares it.
         */
        private var pressedTime: Long = 0
    }

    override fun onClick(v: View?) {
        // Both clicks pass through ClickUtil.canClick(500) first; tapping the image requests a new
        // captcha.
        if (ClickUtil.canClick(500)) {
            when (v?.id) {
                R.id.ivImg -> {
                    getCodeImg()
                }
                R.id.tvConfirm -> {
                    // An empty code never reaches the server.
                    if (binding.etCode.strIsNull()) {
                        ToastUtils.showShort("请输入图形验证码")
                        return
                    }
                    doTask()
                }
            }
        }
    }
}
