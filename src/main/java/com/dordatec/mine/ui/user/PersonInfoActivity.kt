/*
 * Shows the 个人资料 profile screen and sends profile edits to the server. initDate() registers the
 * activity as click listener on four views, and onClick() filters taps through
 * ClickUtil.canClick() before matching the view id. editInfo() is the shared write path: setNick()
 * passes the text typed into an XPopup input dialog under the key "nickName", while uploadImg()
 * uploads a picked image and then passes the returned path under "avatar". onDestroy() clears
 * mHandlerV and cancels "getConfig" before the base teardown.
 */
package com.dordatec.mine.ui.user

import android.os.Handler
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.UploadImgBean
import com.dordatec.common.http.CommonHttpUtil
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.JHttpCallback
import com.dordatec.common.http.MineHttpUtil
import com.dordatec.common.ktx.isJavaSuc
import com.dordatec.common.ktx.toBinding
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.PictureSelectorUtils
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityPersonInfoBinding
import com.lxj.xpopup.XPopup
import java.io.File

class PersonInfoActivity : AbsActivity(), View.OnClickListener {
  private val binding: ActivityPersonInfoBinding by toBinding()
  private var mHandlerV: Handler? = null

  private var isNetLoad = false

  override fun getLayoutId(): Int {
    return R.layout.activity_person_info
  }

  override fun main() {
    super.main()
    setTitle("个人资料")
    initDate()
  }

  private fun initDate() {
    doJavaInfo()
    binding.rlAddress.setOnClickListener(this)
    binding.tvAddress.setOnClickListener(this)
    binding.tvNick.setOnClickListener(this)
    binding.rlHead.setOnClickListener(this)
  }

  override fun onDestroy() {
    if (mHandlerV != null) {
      mHandlerV?.removeCallbacksAndMessages(null)
      mHandlerV = null
    }
    CommonHttpUtil.cancel("getConfig")
    super.onDestroy()
  }

  /**
   * Taps rejected by ClickUtil.canClick() are dropped; a null view yields a null id and falls to
   * the else branch.
   */
  override fun onClick(v: View?) {
    if (ClickUtil.canClick()) {
      when (v?.id) {
        R.id.tvAddress -> {
          return
        }
        R.id.tvNick -> {
          return
        }
        R.id.tvLinkPrivacy -> {
          return
        }
        R.id.tvLinkUser -> {
          return
        }
        R.id.rlHead -> {
          return
        }
        else -> return
      }
    }
  }

  private var fileId: String = ""
  private var filePath: String = ""

  private fun setNick() {
    XPopup.Builder(this)
      .asInputConfirm(
        "修改昵称",
        "请输入您要修改的昵称，8个字符以内"
      ) { text: String ->
        editInfo("nickName", text)

      }.show()
  }


  private fun doJavaInfo() {

  }

  /**
   * Sends one key/value pair through MineHttpUtil.userEditInfo; on an isJavaSuc code it toasts any
   * server message and then calls doJavaInfo(). Other codes give the user no feedback here.
   */
  fun editInfo(k: String, v: String) {
    MineHttpUtil.userEditInfo(k, v, object : JHttpCallback() {
      override fun onSuccess(code: Int, msg: String?, info: String?) {
        if (code.isJavaSuc()) {
          if (msg != null) {
            ToastUtils.showShort(msg)
          }
          doJavaInfo()
        }
      }
    })
  }
  /**
   * Only the first selected image is used, and only when its compressPath is non-empty; an empty
   * info reply leaves fileId, filePath and the avatar unchanged.
   */
  private fun uploadImg(){
    PictureSelectorUtils().selectLocalImg(this, true) { selects ->
      if (selects.size > 0) {
        if (selects[0].compressPath.isNotEmpty()) {
          MineHttpUtil.uploadImg(File(selects[0].compressPath), object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
              if (!info.isNullOrEmpty()) {
                val bean = Gson().fromJson(info, UploadImgBean::class.java)
                // Missing fields become empty strings, so editInfo can receive an empty avatar
                // path.
                fileId = bean.fileId ?: ""
                filePath = bean.filePath ?: ""
                editInfo("avatar",filePath)
              }
            }

          })
        }
      }
    }
  }
}
