/*
 * Shows one article: `main` reads the article id from the launching intent, requests the detail,
 * and on success fills the time and title and renders the article body as HTML in the web view.
 * The binding inflates lazily and installs itself as the content view the first time it is
 * accessed, which happens in `main` when the title is set. A rejected code or an empty `info`
 * shows the server message as a toast. When the activity is destroyed, the web view is destroyed
 * before the base class's own teardown runs.
 */
package com.dordatec.mine.ui.article

import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.MArticleDetailParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityMArticleDetailBinding
import com.tencent.smtt.sdk.WebSettings

class MArticleDetailActivity : AbsActivity() {

    // Inflated on first access and set as the content view
    private val binding: ActivityMArticleDetailBinding by lazy {
        val inflated = ActivityMArticleDetailBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        val viewBinding: ViewBinding = inflated
        // `lifecycleOwner` is only set when the generated binding is a data binding.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        inflated
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_m_article_detail
    }

    /**
     * Stays empty when the intent carries no bundle or no "detailId"; it is sent unchanged with
     * the detail request.
     */
    private var detailId = ""

    override fun main() {
        super.main()
        intent?.getBundleExtra("bundle")?.let {
            detailId = it.getString("detailId") ?: detailId
        }

        // This placeholder title stays until a successful response replaces it with the article
        // title.
        binding.titleView.text = "详情"

        doInfo()

        binding.btnBack.clickWithTrigger {
            finish()
        }
    }

    private fun doInfo() {
        showWaitingDialog(false)
        LMainHttpUtil.mineArticleDetail(detailId, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, MArticleDetailParent::class.java)
                        // A null `detail` leaves the screen unfilled but still reaches the
                        // `return`, so no toast is shown.
                        bean.detail?.also {
                            binding.tvTime.text = it.createTime
                            binding.titleView.text = it.articleTitle

                            initWeb(it.articleContent ?: "")
                        }
                        // Returning here means the toast below only runs for a rejected code or an
                        // empty `info`.
                        return
                    }
                }
                msg?.let { ToastUtils.showShort(it) }
            }

            override fun onError() {
                super.onError()
                // On error the dialog is dismissed and nothing else happens here; no message is
                // shown by this method.
                dismissWaitingDialog()
            }
        })
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        if (binding.x5Web != null) {
            // Destroyed before `super.onDestroy()`, so the web view is released while the activity
            // is still in teardown.
            binding.x5Web.destroy()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onStop() {
        super.onStop()
    }

    /**
     * Wide viewport plus overview mode scale the page to the screen width. The string is loaded
     * directly as UTF-8 HTML with no base URL, and an empty string gives a blank page.
     */
    private fun initWeb(content: String) {
        binding.x5Web.settings.useWideViewPort = true
        binding.x5Web.settings.loadWithOverviewMode = true
        binding.x5Web.settings.pluginState = WebSettings.PluginState.ON
        binding.x5Web.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }
}
