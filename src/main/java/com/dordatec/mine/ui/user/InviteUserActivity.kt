/*
 * Builds the invite-friends screen. It shows the user's stored USER_CODE with a copy button,
 * requests the invite URL that feeds both a QR code and the poster popup, and hosts a
 * HotGoodsViewHolder. main() starts both HTTP requests and attaches the holder, and onDestroy()
 * detaches the holder before the base class tears down. The click handlers and HTTP callbacks
 * share data through SpHelper for the code and the inviteUrl field for the URL.
 */
package com.dordatec.mine.ui.user

import android.view.ViewGroup
import androidx.core.view.doOnLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.MUserInfoParent
import com.dordatec.common.deploy.GlobalConfig
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.notNull
import com.dordatec.common.ktx.toBinding
import com.dordatec.common.utils.QRCodeUtil
import com.dordatec.common.utils.sp.SpHelper
import com.dordatec.common.views.HotGoodsViewHolder
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityInviteUserBinding

/**
 *@description: 邀请好友
 */
class InviteUserActivity : AbsActivity() {
  private val binding: ActivityInviteUserBinding by toBinding()
  /**
   * Stays empty until getInviteInfo succeeds; the confirm button checks it to choose between
   * opening the poster and retrying the request.
   */
  private var inviteUrl = ""

  private var hotGoodsHolder: HotGoodsViewHolder? = null

  override fun getLayoutId(): Int {
    return R.layout.activity_invite_user
  }

  override fun main() {
    super.main()
    BarUtils.addMarginTopEqualStatusBarHeight(binding.includeTool)
    doMineInfo()
    initDate()
    doInfo()
    val flLay = binding.flLay
    addHotGoodsHolder(flLay)
  }

  override fun onDestroy() {
    removeHotGoodsHolder()
    super.onDestroy()
  }

  private fun initDate() {
    binding.titleView.text = "邀请好友"
    // Shows the cached code at once; doMineInfo overwrites this label when its reply carries user
    // info, and the copy button re-reads SpHelper on each tap, so it copies the latest stored
    // value.
    binding.tvUserCode.text = SpHelper.decodeString("USER_CODE")
    binding.tvCopy.clickWithTrigger {
      ClipboardUtils.copyText(SpHelper.decodeString("USER_CODE"))
      ToastUtils.showShort("复制成功")
    }
    binding.tvConfirm.clickWithTrigger {
      if (inviteUrl.notNull()) {
        InvitePostersPopup.load(this, inviteUrl) {}
      } else {
        ToastUtils.showShort("正在初始化数据")
        // Re-issues the invite request so that a later tap can find inviteUrl filled in.
        doInfo()
      }
    }
  }

  private fun doMineInfo() {
    LMainHttpUtil.doUserInfo(object : HttpCallback() {
      override fun onSuccess(code: Int, msg: String?, info: String?) {
        if (code.isPhpSuc()) {
          if (!info.isNullOrEmpty()) {
            val parent = Gson().fromJson<MUserInfoParent>(info, MUserInfoParent::class.java)
            //支付渠道
            GlobalConfig.BK_PAY_CHANNEL = parent.isEpay ?: ""

            if (parent.userInfo != null) {
              // A null userCode is stored as an empty string, replacing any code saved earlier.
              SpHelper.encode("USER_CODE", (parent.userInfo!!.userCode ?: ""))
              binding.tvUserCode.text = SpHelper.decodeString("USER_CODE")
            }
          }
          return
        }
      }
    })
  }

  private fun doInfo() {
    LMainHttpUtil.getInviteInfo(object : HttpCallback() {
      override fun onSuccess(code: Int, msg: String?, info: String?) {
        if (code.isPhpSuc()) {
          if (!info.isNullOrEmpty()) {
            inviteUrl = info
            // The QR bitmap is sized to ivQR once it is laid out (the reply may come first).
            binding.ivQR.doOnLayout { binding.ivQR.setImageBitmap(QRCodeUtil.createQRImage(inviteUrl, it.width, it.height)) }
            return
          }
        }
        // Reached on a non-success code or an empty info; the server message is toasted only when
        // one was sent.
        msg?.let { ToastUtils.showShort(it) }

      }
    })
  }

  private fun addHotGoodsHolder(parentView: ViewGroup) {
    hotGoodsHolder = HotGoodsViewHolder(this, parentView)
    hotGoodsHolder?.addToParent()
    hotGoodsHolder?.subscribeActivityLifeCycle()
  }

  /**
   * The safe calls make this a no-op when no holder was ever created; the field is cleared
   * afterwards.
   */
  private fun removeHotGoodsHolder() {
    hotGoodsHolder?.onStop()
    hotGoodsHolder?.release()
    hotGoodsHolder?.removeFromParent()
    hotGoodsHolder?.unSubscribeActivityLifeCycle()
    hotGoodsHolder = null
  }
}
