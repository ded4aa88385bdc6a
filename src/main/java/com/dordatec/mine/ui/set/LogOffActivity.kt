/*
 * Runs the account-cancellation flow: it shows the masked login phone and the rules, requests an
 * SMS code, optionally uploads one proof image, and then submits the cancellation. The upload
 * stores the server's fileId and filePath in fields, and the later confirm request sends that
 * filePath together with the typed code and reason. A successful submit wipes the local session
 * through logout and sends the user to login.
 */
package com.dordatec.mine.ui.set

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.UploadImgBean
import com.dordatec.common.dialog.HConfirmDialog
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.http.MineHttpUtil
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.toBinding
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.CodeTimeCount
import com.dordatec.common.utils.DataCleanManager
import com.dordatec.common.utils.KLog
import com.dordatec.common.utils.PictureSelectorUtils
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.common.utils.share.ShareUtil
import com.dordatec.common.utils.sp.SpHelper
import com.dordatec.common.utils.sp.SpUtil
import com.dordatec.common.utils.sp.SpUtils
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityLogOffBinding
import com.imuxuan.floatingview.FloatingView
import com.umeng.analytics.MobclickAgent
import java.io.File

class LogOffActivity: AbsActivity(),View.OnClickListener{

    val binding by toBinding<ActivityLogOffBinding>()
    /**
     * Built fresh on every code request; it is started only once the SMS call succeeds.
     */
    private var codeTimeCount: CodeTimeCount? = null
    /**
     * Both stay empty until an image upload returns a body; a later upload overwrites them.
     */
    var fileId: String = ""
    var filePath: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_log_off
    }

    override fun main() {
        super.main()
        binding.vTool.titleView.text = "注销账号"
        initDate()
    }

    /**
     * Reads the stored login phone and masks it only when it has more than 10 characters, so
     * shorter values leave tvCell as the layout set it.
     */
    private fun initDate(){
        val phone = SpUtil.getInstance().getStringValue("login_cell")
        // replaceRange(3..6) covers four indices, so "12345678901" becomes "123****8901" and the
        // length stays 11.
        if (phone.length > 10){
            // mask the digits at positions 3..6
            val pho = phone.replaceRange(3..6,"****")
            binding?.tvCell?.text = ("手机号：$pho")
        }

        // SpanUtils applies a setter to the segment appended just before it, so only rule 3 is
        // coloured red.
        SpanUtils.with(binding.tvRule)
            .appendLine("1.注销账号需在所有订单完成后, 没有进行中订单时可申请注销")
            .appendLine("2.申请注销后账户立刻被冻结, 7天后自动完成注销")
            .append("3.成功注销后, 账号所有资料将会清空")
            .setForegroundColor(Color.parseColor("#FFEB5757")).create()
        SpanUtils.with(binding.tvGetCode).append("获取验证码").setUnderline().create()
        binding.tvGetCode.setOnClickListener(this)
        binding.flUpload.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.etContent.addTextChangedListener(EditWatcher())
    }

    override fun onClick(v: View?) {
        // Clicks are ignored whenever ClickUtil.canClick() returns false.
        if (ClickUtil.canClick()) {
            when (v?.id) {
                //获取验证码
                R.id.tvGetCode -> {
                    sendMsgCode()
                }
                R.id.flUpload -> {
                    uploadImg()
                }
                R.id.tvConfirm -> {
                    doConfirm()
                }
            }
        }
    }

    private fun sendMsgCode() {
        // 59*1000 = 59000 ms of countdown with a 1000 ms tick, bound to the code button.
        codeTimeCount =  CodeTimeCount(59*1000,1000,binding.tvGetCode)
        showWaitingDialog(false)
        MineHttpUtil.getLogoffSms(object : HttpCallback() {
            override fun onError() {
                super.onError()
                codeTimeCount?.cancel()
                // onFinish is called by hand after cancel so the button returns to its finished
                // state when the request fails.
                codeTimeCount?.onFinish()
                dismissWaitingDialog()
            }
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                msg?.let { ToastUtils.showShort(it) }
                codeTimeCount?.start()
            }
        })
    }

    private fun doConfirm(){
        // The request is sent only from the confirm callback, using the current text of both
        // fields and the uploaded filePath, which is empty if no image was sent.
        HConfirmDialog.load(this, content = "注销申请提交后,账号将被冻结, 7天后自动完成注销, 请确认是否注销账号", cancel = "取消") {

            MineHttpUtil.mineLogoff(binding.etCode.text.toString(), binding.etContent.text.toString(), filePath, object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    msg?.let { ToastUtils.showShort(it) }
                    // Only a code that isPhpSuc accepts ends the session; any other code just
                    // shows the message.
                    if (code.isPhpSuc()) {
                        logout()
                    }
                }
            })
        }
    }

    /**
     * Uses only the first selected image and only its compressed path, so a selection without one
     * is dropped without notice.
     */
    private fun uploadImg() {
        PictureSelectorUtils().selectLocalImg(this,true) {
            KLog.i("selectLocalImg", it)
            if (it.size > 0){
                if(it[0].compressPath.isNotEmpty() ){
                    MineHttpUtil.uploadImg(File(it[0].compressPath),object : HttpCallback() {
                        override fun onSuccess(code: Int, msg: String?, info: String?) {
                            if (!info.isNullOrEmpty()) {
                                val fileInfoBean = Gson().fromJson(info, UploadImgBean::class.java)
                                // Here it is still the outer selection list, because the callback
                                // names its own parameters, so the preview shows the file that was
                                // uploaded.
                                binding.ivUpload?.load(it[0].compressPath, roundRadius = 8)
                                fileId = fileInfoBean.fileId ?: ""
                                filePath = fileInfoBean.filePath ?: ""
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Clears all three preference stores, the floating view, the cache, the analytics profile and
     * the share authorisation. It finishes every other activity except SettingMActivity, then
     * opens login and closes this screen.
     */
    fun logout() {
        SpUtils.getInstance(mContext).clear()
        SpUtil.getInstance().clear()
        FloatingView.get().remove()
        SpHelper.clearAll()
        DataCleanManager.clearAllCache(this)
        MobclickAgent.onProfileSignOff()
        ActivityUtils.finishOtherActivities(SettingMActivity::class.java,false)
        RouteUtil.forwardLogin(true)
        ShareUtil.deleteAuth(this)
        finish()
    }

    inner class EditWatcher: TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        /**
         * Counts the trimmed text, so "  ab " shows "2/200"; the limit is only displayed here.
         */
        override fun afterTextChanged(s: Editable) {
            val content = s.toString().trim()
            binding.tvWordCount?.text = "${content.length}/200"
        }
    }

}
