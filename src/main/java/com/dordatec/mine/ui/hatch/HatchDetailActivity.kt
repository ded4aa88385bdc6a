/*
 * Shows one hatch item passed in through an Intent: its name, the amount put in for each payment
 * type, and an HTML description rendered in an X5 WebView. initUI reads the serialized bean, fills
 * the labels, and calls init. init sets up the WebView's JS bridge, clients and settings, loads
 * the description, and then loads any data URI carried by the intent; onNewIntent repeats only
 * that last step. Link clicks go through doOverrideUrlLoad, which sends app schemes to external
 * apps and reloads https links with optional headers. The x5WebChromeClient field is shared by
 * back handling, file-chooser results and onDestroy.
 */
package com.dordatec.mine.ui.hatch

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.HatchAfootData
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.setGone
import com.dordatec.common.ktx.toBinding
import com.dordatec.common.utils.CommonUtil
import com.dordatec.common.utils.KLog
import com.dordatec.common.utils.share.ShareUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityHatchDetailBinding
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.ycbjie.webviewlib.base.X5WebChromeClient
import com.ycbjie.webviewlib.client.JsX5WebViewClient
import com.ycbjie.webviewlib.utils.X5LogUtils
import java.math.BigDecimal
import java.util.HashMap

class HatchDetailActivity : AbsActivity() {

    companion object

    private val binding: ActivityHatchDetailBinding by toBinding()

    /**
     * Stays null when the intent has no "bundle" extra; every read below uses safe calls, so the
     * screen still builds.
     */
    private var mBean: HatchAfootData? = null

    /**
     * Holds the bean's describe text, which init loads as HTML markup and isSDW searches; it is
     * empty when there is no bean.
     */
    private var webUrl: String = ""

    /**
     * Captured from the WebView in init; doBack, onActivityResult and onDestroy all skip their
     * work while it is still null.
     */
    private var x5WebChromeClient: X5WebChromeClient? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_hatch_detail
    }

    override fun main() {
        super.main()
        this.initUI()
        this.binding.ivDismiss.clickWithTrigger {
            ActivityUtils.finishActivity(this@HatchDetailActivity)
        }
    }

    private fun initUI() {
        // The caller must wrap the bean in a Bundle under "M_BEAN" and store that Bundle as extra
        // "bundle"; a value of another type there makes the cast throw.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            mBean = bundle.getSerializable("M_BEAN") as HatchAfootData?
        }
        // Must be set before init runs, because init loads webUrl into the WebView.
        webUrl = mBean?.describe ?: ""
        init()
        KLog.e("initUI", mBean)
        binding.tvName.text = mBean?.name
        // Each row is hidden unless its flag is exactly true, so a null payType hides all four
        // rows.
        setGone(binding.tvText1, mBean?.payType?.isBalance != true)
        setGone(binding.tvText2, mBean?.payType?.isGreen != true)
        setGone(binding.tvText3, mBean?.payType?.isBlue != true)
        setGone(binding.tvText4, mBean?.payType?.isBonus != true)
        setTotalText(
            binding.tvText1,
            "余   额      总计已投入：", mBean?.balance
        )
        setTotalText(
            binding.tvText2,
            "绿积分      总计已投入：", mBean?.pointsGreen
        )
        setTotalText(
            binding.tvText3,
            "蓝积分      总计已投入：", mBean?.pointsBlue
        )
        setTotalText(
            binding.tvText4,
            "红积分      总计已投入：", mBean?.pointsBonus
        )

        // payNum is text, and a null or unparsable value counts as zero. Example: "12.5" is above
        // zero, so row 4 is forced visible and its points total is replaced by the cumulative
        // amount; "abc" gives zero and leaves row 4 unchanged.
        val payZRR: BigDecimal = mBean?.payNum?.toBigDecimalOrNull() ?: BigDecimal(0)
        if (payZRR > BigDecimal(0)) {
            setGone(binding.tvText4, false)
            setTotalText(
                binding.tvText4,
                "我的累计投入数量为：", mBean?.payNum
            )
        }
    }

    /**
     * Builds one span at 13sp: a grey label followed by the value in a second colour. A null value
     * is shown as the word "null" because of toString.
     */
    private fun setTotalText(tv: TextView?, str1: String?, str2: String?) {
        if (tv == null) {
            return
        }
        SpanUtils.with(tv)
            .append(str1.toString()).setFontSize(13, true).setForegroundColor(Color.parseColor("#999999"))
            .append(str2.toString()).setFontSize(13, true)
            .setForegroundColor(Color.parseColor("#70BDA0"))
            .create()
    }

    /**
     * The video view is removed first, then the WebView is destroyed, and both happen before
     * super.onDestroy.
     */
    override fun onDestroy() {
        x5WebChromeClient?.removeVideoView()
        binding.webView?.destroy()
        super.onDestroy()
    }

    private fun init() {
        //开启硬件加速提高视频播放流畅度
        try {
            // A failure here is only printed, so the rest of the WebView setup still runs.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //添加JS交互接口
        binding.webView.addJavascriptInterface(JsInterface(), "jsInterface")
        //x5画中画接口
        x5WebChromeClient = binding.webView.x5WebChromeClient
        //设置WebViewClient
        binding.webView.webViewClient = object : JsX5WebViewClient(binding.webView, this) {
            // Both overloads route to doOverrideUrlLoad, so both callback styles behave alike; a
            // null request becomes a null url, which is reported as not handled.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return doOverrideUrlLoad(view, request?.url?.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return doOverrideUrlLoad(view, url)
            }
        }
        //设置WebChromeClient
        binding.webView.setWebChromeClient(object : X5WebChromeClient(binding.webView, this) {
            override fun onReceivedTitle(web: WebView?, title: String?) {
                super.onReceivedTitle(web, title)
            }
        })
        //支持https解决办法
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Only on API levels above LOLLIPOP, since mixedContentMode is set only there.
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        binding.webView.settings.blockNetworkImage = false
        //设置是否支持url地址的缩放
        binding.webView.settings.setSupportZoom(false)
        //屏蔽长按事件
        binding.webView.setOnLongClickListener { true }
        // The description is loaded as inline HTML with a null base URL, so relative links in it
        // have no page origin to resolve against.
        binding.webView.loadDataWithBaseURL(null, webUrl, "text/html", "UTF-8", null)
        // Runs after the HTML load, so a data URI in the launching intent replaces the description
        // page.
        getDataFromBrowser(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The activity keeps the bean and labels from its first intent; only the new intent's data
        // URI is loaded.
        if (intent != null) {
            getDataFromBrowser(intent)
        }
    }

    private fun getDataFromBrowser(intent: Intent) {
        // Scheme, host and path are only logged; the full URI string, including query and
        // fragment, is what gets loaded.
        val data = intent.data ?: return
        try {
            X5LogUtils.i("X5WebViewActivity-------uri-----$data")
            val scheme = data.scheme
            val host = data.host
            val path = data.path
            val text = "Scheme: $scheme\nhost: $host\npath: $path"
            X5LogUtils.i("X5WebViewActivity-------data-----$text")
            val url = "$scheme://$host$path"
            X5LogUtils.i("X5WebViewActivity-------url-----$url")
            binding.webView?.loadUrl(data.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 拦截url跳转，处理微信和支付宝等链接
     */
    internal fun doOverrideUrlLoad(webView: WebView?, url: String?): Boolean {
        if (url == null) {
            return false
        }
        //处理微信
        if (url.startsWith("weixin://wap/pay?")
            || url.startsWith("weixin")
            || url.startsWith("wechat")
        ) {
            try {
                //跳到微信
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
            //处理支付宝
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                //跳到支付宝
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            } catch (e: Exception) {
                AlertDialog.Builder(this)
                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton(
                        "立即安装"
                    ) { _, _ ->
                        val alipayUrl = Uri.parse("https://d.alipay.com")
                        startActivity(Intent(Intent.ACTION_VIEW, alipayUrl))
                    }.setNegativeButton(
                        "取消", null
                    ).show()
            }
            return true
        } else if (url.startsWith("https")) {
            val headers = HashMap<String, String>()
            // The Referer header is added only when the description HTML contains the domain that
            // isSDW checks.
            if (isSDW()) {
                headers["Referer"] = "http://www.shandw.com"
            }
            webView?.loadUrl(url, headers)
        }
        //处理http和https开头的url
        return !url.startsWith("http") && !url.startsWith("https")
    }

    /**
     * JS交互接口
     */
    inner class JsInterface {

        /**
         * Page script calls these methods on a WebView thread, not the main thread; goBack and
         * androidBack both just finish the activity.
         */
        @JavascriptInterface
        fun goBack() {
            ActivityUtils.finishActivity(this@HatchDetailActivity)
        }

        @JavascriptInterface
        fun setStatusBar(color: String) {
            // Status bar changes are posted to the UI thread. An unparsable colour such as "red1"
            // makes parseColor throw, and that error is printed and ignored.
            this@HatchDetailActivity.runOnUiThread {
                try {
                    BarUtils.setStatusBarColor(this@HatchDetailActivity, Color.parseColor(color))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun androidBack() {
            ActivityUtils.finishActivity(this@HatchDetailActivity)
        }

        @JavascriptInterface
        fun showMapDialog(lat: Double, lng: Double, destination: String) {
            CommonUtil.instance.showMapDialog(this@HatchDetailActivity, lat, lng, destination)
        }

        @JavascriptInterface
        fun share(type: String, url: String) {
            // The type argument is never used; every share goes through ShareUtil.shareWx with the
            // given url.
            ShareUtil.shareWx(this@HatchDetailActivity, url)
        }
    }

    /**
     * 拍照或者图库选取回调
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are routed by the chooser request code to the matching upload callback of the
        // chrome client; other request codes get no handling beyond super.
        if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE) {
            x5WebChromeClient?.uploadMessage(data, resultCode)
        } else if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE_5) {
            x5WebChromeClient?.uploadMessageForAndroid5(data, resultCode)
        }
    }


    /**
     * 处理物理返回键
     */
    private fun doBack(): Boolean {
        //如果有视频全屏播放，则退出全屏播放
        x5WebChromeClient?.let {
            //视频全屏player可见的时候：
            if (it.inCustomView()) {
                //隐藏视频全屏player
                x5WebChromeClient?.hideCustomView()
                //不退出当前Activity
                return true
            }
        }
        //x5webview可以返回
        if (binding.webView?.canGoBack() == true) {
            //返回上一页面
            binding.webView?.goBack()
            // Returning true tells the caller that the back press stayed inside the page history.
            return true
            //直接退出当前Activity
        } else {
            // With no page history left, the activity itself is finished, and the method returns
            // false.
            ActivityUtils.finishActivity(this)
        }
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            //处理物理返回键
            KeyEvent.KEYCODE_BACK -> doBack()
            else -> {}
        }
        // Returns false whatever doBack decides, so this method never consumes a key event.
        return false
    }

    //判断url如果包含了www.shandw.com返回true
    private fun isSDW(): Boolean {
        // Searches the description HTML held in webUrl, not the page currently loaded in the
        // WebView.
        return webUrl.contains("www.shandw.com")
    }
}
