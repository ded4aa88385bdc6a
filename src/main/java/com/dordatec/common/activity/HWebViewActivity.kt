/*
 * Web page screen built on the X5 WebView and opened through forward, which puts url, title and
 * needTitle into the intent extras. main reads these extras and shows or hides the title bar, then
 * init sets up the web view, registers JsInterface as "jsInterface", routes each navigation
 * through doOverrideUrlLoad and loads the URL. A data URI on the starting intent or on a later one
 * is also loaded. Back handling first leaves fullscreen video, then steps back through web
 * history, then finishes the activity; file-chooser results go back to the chrome client.
 */
package com.dordatec.common.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.dordatec.common.R
import com.dordatec.common.databinding.ActivityHWebviewBinding
import com.dordatec.common.ktx.setGone
import com.dordatec.common.utils.CommonUtil
import com.dordatec.common.utils.KLog
import com.dordatec.common.utils.share.ShareUtil
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.ycbjie.webviewlib.base.X5WebChromeClient
import com.ycbjie.webviewlib.client.JsX5WebViewClient
import com.ycbjie.webviewlib.utils.X5LogUtils

import android.content.Intent

class HWebViewActivity : AbsActivity() {
    private var needTitle = false


    private var x5WebChromeClient: X5WebChromeClient? = null

    private var webUrl = ""
    private var strTitle = ""

    // Inflates the layout on first access and sets it as the content view
    private val binding: ActivityHWebviewBinding by lazy {
        // Calls the binding's static inflate(LayoutInflater) by reflection, with a null receiver.
        // Because the value is lazy, the first access in main also sets the content view.
        val inflated = ActivityHWebviewBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityHWebviewBinding
        val viewBinding: ViewBinding = inflated
        setContentView(viewBinding.root)
        // A lifecycle owner is only set for data-binding layouts, so LiveData bindings can
        // observe.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        inflated
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_h_webview
    }

    override fun main() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Missing extras give an empty URL, an empty title and no title bar.
        webUrl =
            intent?.extras?.getString("url") ?: ""
        strTitle = intent?.extras?.getString("title") ?: ""
        needTitle = intent?.extras?.getBoolean("needTitle") ?: false
        if (needTitle) {
            binding.tvTitle.text = strTitle
        }
        binding.rlTitle.setGone(!needTitle)
        KLog.i(
            mTag,
            webUrl
        )
        init()
    }


    override fun onDestroy() {
        // Any fullscreen video view is removed before the web view is destroyed.
        x5WebChromeClient?.removeVideoView()
        binding.webView.destroy()
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun init() {
        try {
            window.setFlags(
                0x1000000,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This reference is used later for fullscreen video checks and file-chooser results.
        x5WebChromeClient = binding.webView.x5WebChromeClient
        binding.webView.addJavascriptInterface(
            JsInterface(),
            "jsInterface"
        )

        //设置Web视图
        binding.webView
            .webViewClient = object : JsX5WebViewClient(binding.webView, this@HWebViewActivity) {

            // Both overloads give the same answer; the request form takes the URL from the
            // request, and a null request becomes a null URL, which returns false.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                return doOverrideUrlLoad(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return doOverrideUrlLoad(view, url)
            }
        }
        binding.webView.setWebChromeClient(object : X5WebChromeClient(binding.webView, this@HWebViewActivity) {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        })
        // 设置Web视图
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        binding.webView.settings.blockNetworkImage = false

        // 屏蔽长按事件
        binding.webView.setOnLongClickListener { true }
        // The start URL is loaded first. If the intent has a data URI, getDataFromBrowser then
        // loads that URI, and it replaces the start URL.
        binding.webView.loadUrl(webUrl)
        //处理Intent请求
        getDataFromBrowser(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            getDataFromBrowser(intent)
        }

    }
    /**
     * Scheme, host and path are put together only for logging. The full uri string is loaded, so
     * the query and fragment are kept. Nothing happens when the intent has no data.
     */
    private fun getDataFromBrowser(intent: Intent?) {
        intent?.data?.let { uri ->
            try {
                X5LogUtils.i("X5WebViewActivity-------uri-----$uri")
                val scheme = uri.scheme
                val host = uri.host
                val path = uri.path
                val data = "Scheme: $scheme\nhost: $host\npath: $path"
                X5LogUtils.i("X5WebViewActivity-------data-----$data")
                val url = "$scheme://$host$path"
                X5LogUtils.i("X5WebViewActivity-------url-----$url")
                val webview = binding.webView
                webview?.loadUrl(uri.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun doOverrideUrlLoad(webView: WebView?, url: String?): Boolean {
        return if (url == null) false else
            if (url.startsWith("weixin://wap/pay?") || url.startsWith("weixin") || url.startsWith("wechat")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    // If no app takes the intent, the error is only printed and true is still
                    // returned.
                    e.printStackTrace()
                }
                true
            } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    // When the payment app can't be started, a dialog offers to open its download
                    // page in a browser.
                    AlertDialog.Builder(this)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装"){_,_ ->
                            val alipayUrl = Uri.parse("https://d.alipay.com")
                            startActivity(Intent(Intent.ACTION_VIEW, alipayUrl))
                        }
                        .setNegativeButton("取消", null)
                        .show()
                }
                true
            } else {
                if (url.startsWith("https")) {
                    val extraHeaders = HashMap<String, String>()
                    // The Referer header is added only when the starting URL (not the current one)
                    // matches the fixed host.
                    if (isSDW()) {
                        extraHeaders["Referer"] = "http://www.shandw.com"
                    }
                    webView?.loadUrl(url, extraHeaders)
                }
                return !url.startsWith("http") && !url.startsWith("https")
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each file-chooser request code goes to the matching upload callback; other codes are
        // ignored here.
        if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE) {
            x5WebChromeClient?.uploadMessage(data, resultCode)
        } else if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE_5) {
            x5WebChromeClient?.uploadMessageForAndroid5(data, resultCode)
        }
    }

    /**
     * Order: exit fullscreen video, then go back in web history, then finish. The return value is
     * true only when the activity stays open.
     */
    private fun doBack(): Boolean {
        if (x5WebChromeClient?.inCustomView() == true) {
            x5WebChromeClient?.hideCustomView()//退出视频全屏
            return true
        }else{
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }else {
                ActivityUtils.finishActivity(this);
                return false
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode){
            KeyEvent.KEYCODE_BACK -> {//点击返回按钮
                doBack()
            }
        }
        // Returns false for every key, even after doBack runs for back, so the event is never
        // marked as handled here.
        return false
    }

    private fun isSDW(): Boolean {
       return webUrl.contains("www.shandw.com")
    }
    
    /**
     * Page script calls these methods off the UI thread, so setStatusBar switches to the UI thread
     * before it changes the window.
     */
    inner class JsInterface {

        @JavascriptInterface
        fun goBack() {
            ActivityUtils.finishActivity(this@HWebViewActivity)
        }

        @JavascriptInterface
        fun setStatusBar(color: String) {
            this@HWebViewActivity.runOnUiThread {
                try {
                    // Color strings that can't be parsed throw IllegalArgumentException, which is
                    // caught so the bar keeps its color.
                    BarUtils.setStatusBarColor(this@HWebViewActivity, Color.parseColor(color))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun androidBack() {
            ActivityUtils.finishActivity(this@HWebViewActivity)
        }

        @JavascriptInterface
        fun showMapDialog(lat: Double, lng: Double, destination: String) {
            CommonUtil.instance.showMapDialog(this@HWebViewActivity, lat, lng, destination)
        }

        @JavascriptInterface
        fun share(type: String, url: String) {
            // Only url is passed on; type is not used.
            ShareUtil.shareWx(this@HWebViewActivity, url)
        }
    }

    companion object {
        /**
         * title and needTitle are optional; without them no title bar is shown.
         */
        fun forward(url: String, title: String = "", needTitle: Boolean = false) {
            ActivityUtils.startActivity(
                bundleOf(
                    "url" to url,
                    "title" to title,
                    "needTitle" to needTitle
                ),
                HWebViewActivity::class.java
            )
        }
    }
}
