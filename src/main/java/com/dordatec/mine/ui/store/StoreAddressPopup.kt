/*
 * Shows a full-screen popup that hosts a web map location picker and hands the chosen point back
 * to the caller. load builds and shows the popup. onCreate binds the layout and then runs initWeb,
 * which configures the web view, registers the script bridge and loads the picker page. Every
 * navigation passes through doOverrideUrlLoad, which catches the picker's redirect to the callback
 * URL, parses latitude, longitude and address, calls callback and closes the popup. The page can
 * also close the popup or recolor the status bar through JsInterface.
 */
package com.dordatec.mine.ui.store

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.BarUtils
import com.dordatec.common.deploy.CommonAppConfig
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupStoreAddressBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.ycbjie.webviewlib.base.X5WebChromeClient
import com.ycbjie.webviewlib.client.JsX5WebViewClient
import com.ycbjie.webviewlib.utils.X5LogUtils
import java.net.URLDecoder

class StoreAddressPopup(val act: Activity, val callback: (lat: String, lng: String, addr: String) -> Unit) :
    FullScreenPopupView(act) {

    companion object {
        /**
         * callback receives latitude, longitude and address as raw strings, exactly as split from
         * the redirect URL.
         */
        fun load(act: Activity, callback: (lat: String, lng: String, addr: String) -> Unit) {
            XPopup.Builder(act)
                .isLightStatusBar(true)
                .asCustom(StoreAddressPopup(act, callback))
                .show()
        }
    }

    private lateinit var binding: PopupStoreAddressBinding
    private var x5WebChromeClient: X5WebChromeClient? = null
    /**
     * The map key comes from CommonAppConfig. backurl is the prefix that doOverrideUrlLoad watches
     * for to detect a finished pick.
     */
    private val webUrl = "https://apis.map.qq.com/tools/locpicker?search=1&type=0&backurl=http://callback&key=${CommonAppConfig.getInstance().getTxMapAppKey()}&referer=myapp"

    override fun getImplLayoutId(): Int {
        return R.layout.popup_store_address
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must be assigned before initWeb runs, because initWeb and the click handler both
        // read it.
        binding = PopupStoreAddressBinding.bind(popupImplView)
        initWeb()
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
    }

    private fun initWeb() {
        try {
            // Enables hardware acceleration on the host activity's window for the web view. A
            // failure is only logged, and setup continues.
            act.window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Pages call this bridge as jsInterface.goBack(), androidBack() or setStatusBar(color).
        binding.webView.addJavascriptInterface(JsInterface(), "jsInterface")
        x5WebChromeClient = binding.webView.x5WebChromeClient


        //设置不用系统浏览器打开，直接显示在当前Webview
        binding.webView.webViewClient =
            object : JsX5WebViewClient(binding.webView,act) {
                override fun shouldOverrideUrlLoading(
                    webView: com.tencent.smtt.sdk.WebView?,
                    rq: WebResourceRequest?
                ): Boolean {
                    return doOverrideUrlLoad(webView, rq?.url?.toString())
                }

                override fun shouldOverrideUrlLoading(
                    webView: com.tencent.smtt.sdk.WebView?,
                    url: String?
                ): Boolean {
                    return doOverrideUrlLoad(webView, url)
                }
            }
        binding.webView.webChromeClient =
            object : X5WebChromeClient(binding.webView,act) {
                override fun onReceivedTitle(view: com.tencent.smtt.sdk.WebView, title: String) {
                    super.onReceivedTitle(view, title)
                }
            }
        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // 不阻止网络图片加载
        binding.webView.settings.blockNetworkImage = false
        //设置WebView长按事件失效
        binding.webView.setOnLongClickListener { true }
        binding.webView.loadUrl(webUrl)


        // If the activity was launched with an http or https data URI, that page is loaded after
        // the picker URL and replaces it.
        getDataFromBrowser(act.intent)
    }

   internal fun doOverrideUrlLoad(webView: com.tencent.smtt.sdk.WebView?, url: String?):Boolean{
       url ?: return false
       // This prefix matches the backurl in webUrl, so the picker's result redirect is consumed
       // here and never loaded. The method returns true even when parsing fails, and the popup
       // then stays open.
       if (url.startsWith("http://callback")) {
           try {
               // The whole URL is decoded first, so encoded commas and address text in the query
               // become plain before parsing.
               val uri = Uri.parse(URLDecoder.decode(url, "UTF-8"))
               // For latng=39.9,116.4 this gives lat "39.9" and lng "116.4". A missing parameter
               // or a value without a comma throws, and the catch below swallows it.
               val split = uri.getQueryParameter("latng")!!.split(",".toRegex())
               val lat = split[0]
               val lng = split[1]
               val addr = uri.getQueryParameter("addr") ?: ""
               callback(lat, lng, addr)
               dismiss()
           } catch (e: Exception) {
               e.printStackTrace()
           }
           return true
       }
       if (url.startsWith("weixin://wap/pay?") || url.startsWith("weixin") || url.startsWith("wechat")) {
           try {
               // Non-web app links go to the system, and the web view never loads them. A missing
               // handler is only logged.
               act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
           } catch (e: Exception) {
               e.printStackTrace()
           }
           return true
       }
       if (url.startsWith("alipays:") || url.startsWith("alipay")) {
           try {
               act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
           } catch (e: Exception) {
               // startActivity throws when no app handles the scheme, so the user is offered the
               // download page instead.
               AlertDialog.Builder(act)
                   .setMessage("未检测到支付宝客户端，请安装后重试。")
                   .setPositiveButton("立即安装") { dialog, which ->
                       val alipayUrl = Uri.parse("https://d.alipay.com")
                       act.startActivity(Intent(Intent.ACTION_VIEW, alipayUrl))
                   }
                   .setNegativeButton("取消", null).show()
           }
           return true
       }

       // https links are loaded again with an extra Referer header.
       if (url.startsWith("https")) {
           val extraHeaders = HashMap<String, String>()
           extraHeaders["Referer"] = "http://www.shandw.com"
           webView?.loadUrl(url, extraHeaders)
       }

       // Any scheme other than http(s) returns true, so the web view skips it. Plain http and
       // https return false and load normally.
       return !url.startsWith("http") && !url.startsWith("https")
   }


    private fun getDataFromBrowser(intent: Intent) {
        val uri = intent.data
        if (uri != null) {
            try {
                X5LogUtils.i("X5WebViewActivity-------uri-----" + uri)
                val scheme = uri.scheme
                val host = uri.host
                val path = uri.path

                val data = "Scheme: $scheme\nhost: $host\npath: $path"
                X5LogUtils.i("X5WebViewActivity-------data-----$data")

                val url = "$scheme://$host$path"
                X5LogUtils.i("X5WebViewActivity-------url-----$url")
                // Only web URIs are loaded. Other schemes are logged and ignored.
                if (scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)) {
                    binding.webView?.loadUrl(uri.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    inner class JsInterface {
        //关闭弹窗
        @JavascriptInterface
        fun goBack() {
            dismiss()
        }

        //设置状态栏颜色
        @JavascriptInterface
        fun setStatusBar(color: String) {
            // Bridge methods are not called on the UI thread, so the status bar change is posted
            // to it.
            act.runOnUiThread {
                try {
                    // parseColor accepts forms like "#RRGGBB" or "#AARRGGBB". Any other string
                    // throws IllegalArgumentException, and the color is left unchanged.
                    BarUtils.setStatusBarColor(act, Color.parseColor(color))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }

        //android返回
        @JavascriptInterface
        fun androidBack() {
            // Behaves the same as goBack and only closes the popup.
            dismiss()
        }
    }

    private fun doConfirm() {

    }

}
