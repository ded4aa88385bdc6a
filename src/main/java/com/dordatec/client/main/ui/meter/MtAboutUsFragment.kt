/*
 * Shows an about screen with the installed version name and routes taps on five views through one
 * click handler. Two views open links through Constants, one copies the email text, one opens
 * MeterInfoPopup, and one fetches update info. That info is parsed by Gson into AppUpdateBean, two
 * of its fields are saved to SpUtil, and its version name is compared with the installed one
 * before a toast is shown. initView registers the listeners, so clicks do nothing until it has
 * run.
 */
package com.dordatec.client.main.ui.meter

import android.os.Handler
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.FragmentMtAboutUsBinding
import com.dordatec.common.bean.AppUpdateBean
import com.dordatec.common.deploy.Constants
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.CommonHttpUtil
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.StringUtil
import com.dordatec.common.utils.VersionManagementUtil
import com.dordatec.common.utils.sp.SpUtil

// 关于我们
class MtAboutUsFragment : BaseFragment(R.layout.fragment_mt_about_us), View.OnClickListener {

    /**
     * The binding is resolved by the delegate from the given binding class, not inflated here.
     */
    private val binding   by FragmentBindingProperty(FragmentMtAboutUsBinding::class.java)
    private var mHandlerV: Handler? = null
    private var isBindWx = false
    private var isNetLoad = false

    companion object {
        fun newInstance(): MtAboutUsFragment {
            val fragment = MtAboutUsFragment()
            return fragment
        }
    }

    /**
     * Returns the same layout id that is passed to the BaseFragment constructor.
     */
    override fun getLayoutRes(): Int = R.layout.fragment_mt_about_us

    override fun initView() {
       initDate()
    }

    /**
     * Sets the title and version text, then makes this fragment the listener for all five
     * clickable views.
     */
    private fun initDate(){
        binding.titleView.text = "关于我们"
        binding.tvVersionName?.text = "当前版本 V"+ AppUtils.getAppVersionName()

        binding.rlUpdate.setOnClickListener(this)
        binding.tvLinkPrivacy.setOnClickListener(this)
        binding.tvLinkUser.setOnClickListener(this)
        binding.ivCopyEmail.setOnClickListener(this)
        binding.tvHonor.setOnClickListener(this)
    }


    override fun onDestroy() {
        if (null != mHandlerV) {
            // Passing a null token removes every pending callback and message before the reference
            // is dropped.
            mHandlerV!!.removeCallbacksAndMessages(null)
            mHandlerV = null
        }
        // Cancels pending requests tagged getConfig, then lets the base class finish destruction.
        CommonHttpUtil.cancel("getConfig")
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // Every tap goes through ClickUtil.canClick first, and a false result ignores it.
        if (ClickUtil.canClick()) {
            when(v?.id){
                R.id.tvLinkUser ->{
                    Constants.goLinkRegister()
                }
                R.id.tvLinkPrivacy ->{
                    Constants.goLinkPrivacy()
                }
                R.id.rlUpdate ->{
                    checkVersion()
                }
                R.id.ivCopyEmail ->{
                    // Copies whatever text tvEmail shows at the moment of the tap.
                    ClipboardUtils.copyText("${binding.tvEmail.str()}") //将txt中的文字复制
                    ToastUtils.showShort("复制成功")
                }
                R.id.tvHonor ->{
                    // Once the fragment is detached, activity is null and no popup is loaded.
                    activity?.let {
                        MeterInfoPopup.load(it)
                    }
                }
            }
        }
    }

    /**
     * 检查版本
     */
    private fun checkVersion() {
        LMainHttpUtil.getAppUpdate(object :HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // This callback shows nothing when isPhpSuc rejects the code or when info is null
                // or empty.
                if(code.isPhpSuc()){
                    if (!info.isNullOrEmpty()) {
                        val updateBean: AppUpdateBean = Gson().fromJson(info, AppUpdateBean::class.java)
                        // The audit code and channel are saved before the version-name check, so
                        // they are stored even when the callback returns early.
                        SpUtil.getInstance().setStringValue("auditCode", updateBean.verifyVersionCode)
                        SpUtil.getInstance().setStringValue("auditChannel", updateBean.androidQdh)

                        val content = updateBean.remark
                        val url = updateBean.apkUrl
                        // A missing or non-numeric code becomes 0, so "12" gives 12 and "abc"
                        // gives 0.
                        val versionCode = updateBean.versionCode?.toIntOrNull() ?: 0
                        val versionName = updateBean.versionName ?: ""
                        // Surrounding spaces are ignored, so " 1 " counts as forced; null compares
                        // unequal to "1" and gives false.
                        val isForce = updateBean.isForce?.trim() == "1"
                        val ipaUrl = updateBean.apkUrl
                        val webUrl = updateBean.websiteUrl
                        val shareTitle = updateBean.shareTitle
                        val shareContent = updateBean.shareContent
                        // A blank remote version name ends the callback before any comparison or
                        // toast.
                        if (StringUtil.isEmpty(versionName)) {
                            return
                        }
                        val currentVersionName: String = AppUtils.getAppVersionName()
                        // The remote name is passed first and the installed name second.
                        val compareResult = VersionManagementUtil.VersionComparison(versionName, currentVersionName)

                        if (compareResult == 1) {
                            ToastUtils.showShort("已是最新版本")
                        }else{
                            ToastUtils.showShort("已是最新版本")
                        }
                    }
                }
            }
        })

    }
}
