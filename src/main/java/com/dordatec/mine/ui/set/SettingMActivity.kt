/*
 * Runs the account settings screen: it loads the user's profile into the header, lets the user
 * change nickname or avatar, opens the password and about screens, clears caches and logs out.
 * main() fetches the profile and then wires the click handlers. Plain rows go through the shared
 * onClick switch, and the avatar, nickname and log-off rows use clickWithTrigger lambdas. Nickname
 * and avatar changes both end in editInfo, which calls doInfo again on success so the header shows
 * what the server now holds. The cache-clearing path and onDestroy share mHandlerV, so a pending
 * delayed update can be dropped when the screen goes away.
 */
package com.dordatec.mine.ui.set

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.AppUpdateBean
import com.dordatec.common.bean.MUserInfoParent
import com.dordatec.common.bean.UploadImgBean
import com.dordatec.common.deploy.CommonAppConfig
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.interfaces.UpdateProvider
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.DataCleanManager
import com.dordatec.common.utils.DialogUitl
import com.dordatec.common.utils.GlideCatchUtil
import com.dordatec.common.utils.MarketUtil
import com.dordatec.common.utils.PictureSelectorUtils
import com.dordatec.common.utils.StringUtil
import com.dordatec.common.utils.VersionManagementUtil
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.common.utils.share.ShareUtil
import com.dordatec.common.utils.sp.SpHelper
import com.dordatec.common.utils.sp.SpUtil
import com.dordatec.common.utils.sp.SpUtils
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityMSettingBinding
import com.dordatec.mine.ui.user.AboutUsActivity
import com.imuxuan.floatingview.FloatingView
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import java.io.File

class SettingMActivity : AbsActivity(), View.OnClickListener {
    // Inflates the binding by reflection and sets it as the content view
    private val binding: ActivityMSettingBinding by lazy {
        val viewBinding = ActivityMSettingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ViewBinding
        setContentView(viewBinding.root)
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding as ActivityMSettingBinding
    }
    override fun getLayoutId() = R.layout.activity_m_setting
    /**
     * Created on first use in clearCache and released in onDestroy; it is null until the cache is
     * first cleared.
     */
    private var mHandlerV: Handler? = null
    override fun main() {
        super.main()
        binding.include.titleView.text = "设置"
        doInfo()
        initDate()
    }


    private fun initDate() {
        // Shows the current total cache size string, or "0.0MB" if computing it throws.
        binding.tvClean?.text = getCacheSize()
        binding.tvChangeLogin.setOnClickListener(this)
        binding.tvChangeTrade.setOnClickListener(this)
        binding.rlClean.setOnClickListener(this)
        binding.tvAbout.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
        // These three rows bypass onClick and therefore its ClickUtil.canClick gate.
        binding.ivUserHead.clickWithTrigger {
            //上传Img
            uploadImg()
        }
        binding.tvNick.clickWithTrigger {
            setNick()
        }
        //注销
        binding.tvLogoff.clickWithTrigger {
            RouteUtil.forward("/mine/LogOffActivity")
        }

    }

    override fun onDestroy() {
        // Removing every pending callback stops the 2000 ms cache-clear runnable from touching
        // views after the activity is destroyed.
        if (mHandlerV != null) {
            mHandlerV!!.removeCallbacksAndMessages(null)
            mHandlerV = null
        }
        super.onDestroy()
    }

    /**
     * Only the first doInfo call shows the waiting dialog, so the refresh after an edit updates
     * the header without a blocking dialog.
     */
    private var isFirstLoad: Boolean = true
    private fun doInfo() {

        if (isFirstLoad) {
            showWaitingDialog(true)
            isFirstLoad = false
        }
        LMainHttpUtil.doUserInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                // The views update only when the code is a success and the body is non-empty;
                // otherwise the server message, if any, is toasted.
                if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                    val parent = Gson().fromJson(info, MUserInfoParent::class.java)
                    //存入sp
                    val userInfo = parent.userInfo
                    if (userInfo != null) {
                        binding.ivUserHead.load(
                            userInfo.avatarUrl,
                            error = com.dordatec.common.R.mipmap.default_user_icon,
                            isCircle = true
                        )
                        binding.tvNick.text = userInfo.nickName
                        binding.tvIds.text = "${userInfo.userCode}"
                        // Stores the user code for other screens, writing an empty string when the
                        // server sent none.
                        SpHelper.encode("USER_CODE", userInfo.userCode ?: "")
                    }
                } else {
                    msg?.let { ToastUtils.showShort(it) }
                }
            }

            override fun onError() {
                super.onError()
                dismissWaitingDialog()
            }
        })
    }

    override fun onClick(v: View?) {
        // Every row routed through this switch shares one click gate and returns silently while it
        // is closed.
        if (!ClickUtil.canClick()) {
            return;
        }
        when (v?.id) {
            R.id.tvChangeLogin -> {
                // The two password rows pass different integer modes, and only the login one
                // passes an explicit title.
                RouteUtil.forwardForgetPwd(1, "修改登录密码")
            }

            R.id.tvChangeTrade -> {
                RouteUtil.forwardForgetPwd(3)

            }

            R.id.rlClean -> {
                clearCache()
            }

            R.id.tvAbout -> {
                ActivityUtils.startActivity(AboutUsActivity::class.java)
            }

            R.id.tvLogout -> {
                logout()
            }
        }
    }


    private fun setNick() {
        // The confirmed text goes to editInfo as the name only, so the avatar argument stays at
        // its empty default.
        XPopup.Builder(this).asInputConfirm("修改昵称", "请输入您要修改的昵称，8个字符以内") {
            editInfo(it)
        }.show()
    }

    //修改个人信息
    private fun editInfo(name: String = "", avatar: String = "") {
        // Callers fill one of name or avatar and leave the other empty. The server message is
        // toasted whether or not the call succeeds, and only a success triggers doInfo to reload
        // the header.
        LMainHttpUtil.userEditInfo(name, avatar, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                msg?.let { ToastUtils.showShort(it) }
                if (isPhpSuc(code)) {
                    doInfo()
                }
            }

        })
    }

    private fun uploadImg() {
        // Only the first selected item is used. An empty selection or an empty compressPath sends
        // no request.
        PictureSelectorUtils().selectLocalImg(this@SettingMActivity, true) { selectLists ->
            if (selectLists.size > 0) {
                val path = selectLists[0].compressPath
                if (path.isNotEmpty()) {
                    LMainHttpUtil.mineUploadImg(
                        File(selectLists[0].compressPath),
                        object : HttpCallback() {
                            override fun onSuccess(code: Int, msg: String?, info: String?) {
                                if (isPhpSuc(code)) {
                                    if (info.isNullOrEmpty()) {
                                        return
                                    }
                                    // The returned fileId and filePath are kept in the fields
                                    // below, and filePath becomes the new avatar through editInfo.
                                    // A failure code or an empty body ends the flow without a
                                    // message.
                                    val parent = Gson().fromJson(info, UploadImgBean::class.java)
                                    fileId = parent.fileId ?: ""
                                    filePath = parent.filePath ?: ""
                                    editInfo(avatar = filePath)
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Hold the result of the most recent avatar upload. They are empty until an upload succeeds.
     */
    var fileId: String = ""
    var filePath: String = ""

    private var isBindWx = false


    /**
     * Logout clears all preference stores, the floating view, the caches and the analytics user.
     * It then finishes every other activity but this one, so this activity can still start the
     * login screen, and finishes itself last.
     */
    private fun logout() {
        //清除登录信息
        SpUtils.getInstance(mContext).clear()
        SpUtil.getInstance().clear()
        //移除悬浮球
        FloatingView.get().remove()
        SpHelper.clearAll()
        DataCleanManager.clearAllCache(this);
        MobclickAgent.onProfileSignOff();
        ActivityUtils.finishOtherActivities(SettingMActivity::class.java, false)
        RouteUtil.forwardLogin(true)
        ShareUtil.deleteAuth(this)
        finish()
    }


    /**
     * The audit code and channel are saved before the version check. The server versionName is
     * compared with the installed version name, and only a result of 1 leads to an update prompt.
     * Any other result shows a toast saying the app is already up to date.
     */
    private fun checkVersion() {
        LMainHttpUtil.getAppUpdate(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)) {
                    if (info.isNullOrEmpty()) {
                        return
                    }
                    val bean = Gson().fromJson(info, AppUpdateBean::class.java)
                    SpUtil.getInstance().setStringValue("auditCode", bean.verifyVersionCode)
                    SpUtil.getInstance().setStringValue("auditChannel", bean.androidQdh)
                    val remark = bean.remark
                    val apkUrl = bean.apkUrl
                    val versionCode = bean.versionCode?.toIntOrNull()
                    val versionName = bean.versionName.orEmpty()
                    // Surrounding whitespace is ignored, so an isForce of " 1 " counts as forced.
                    val isForce = bean.isForce?.trim() == "1"
                    var apkUrl2 = ""
                    bean.apkUrl?.let {
                        apkUrl2 = it
                    }
                    var apkUrl3 = ""
                    bean.websiteUrl?.let {
                        apkUrl3 = it
                    }
                    val shareTitle = bean.shareTitle
                    val shareContent = bean.shareContent

                    // An empty versionName ends the check silently, after the audit values have
                    // already been saved.
                    if (StringUtil.isEmpty(versionName)) {
                        return
                    }
                    //最新版本
                    val lastVersion = versionName
                    val thisVersion: String = AppUtils.getAppVersionName()
                    val result: Int =
                        VersionManagementUtil.VersionComparison(lastVersion, thisVersion)
                    if (result == 1) {
                        // A missing type defaults to "1" and so takes the last branch. Type "3"
                        // hands the whole bean to the routed UpdateProvider. The other two types
                        // open the same popup with websiteUrl and differ only in the boolean third
                        // argument.
                        val type = bean.type ?: "1"
                        if (type == "3") {
                            val updateProvider = ARouter.getInstance().build("/main/UpdateProxy")
                                .navigation() as UpdateProvider
                            updateProvider.doUpdate(bean)
                        } else if (type == "2") {
                            MarketUtil.showUpdatePopup(this@SettingMActivity, apkUrl3, false, isForce)
                        } else {
                            MarketUtil.showUpdatePopup(this@SettingMActivity, apkUrl3, true, isForce)
                        }
                    } else {
                        ToastUtils.showShort("已是最新版本")
                    }
                }
            }
        })
    }


    private fun getCacheSize(): String {
        // This default is returned when getTotalCacheSize throws.
        var tv = "0.0MB"
        try {
            tv = DataCleanManager.getTotalCacheSize(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tv
    }


    private fun clearCache() {
        // The loading dialog is shown first. It is dismissed after a fixed 2000 ms delay, not when
        // the clearing steps finish.
        val dialog = DialogUitl.loadingDialog(this, getString(com.dordatec.common.R.string.setting_clear_cache_ing))
        dialog.show()
        //清除Glide内存缓存
        GlideCatchUtil.getInstance().clearImageAllCache()
        //删除gif
        val file = File(CommonAppConfig.GIF_PATH)
        // The GIF path is deleted only if it exists and reports a non-zero length.
        if (file.exists() && file.length() > 0) {
            file.delete()
        }


        DataCleanManager.clearAllCache(this)

        // A single handler is reused across repeated clears so that onDestroy can cancel
        // everything still queued on it.
        if (mHandlerV == null) {
            mHandlerV = Handler()
        }
        mHandlerV?.postDelayed({
            dialog.dismiss()
            // The size is recomputed after the delay, so the row shows whatever remains once
            // clearing has run.
            if (binding.tvClean != null) {
                binding.tvClean.text = getCacheSize()
            }
            ToastUtils.showShort(com.dordatec.common.R.string.setting_clear_cache)
        }, 2000)
    }


    private var isNetLoad = false

}
