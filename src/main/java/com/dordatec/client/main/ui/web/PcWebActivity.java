/*
 * Hosts an X5 WebView that loads an H5 page chosen from intent extras, and exposes native actions
 * to that page through a JavaScript bridge. onCreate builds the views, and init then reads the
 * extras, sets the title, installs the bridge, the URL-routing client and the title listener, and
 * loads a URL; qiniu builds the upload manager last. Through bridge calls the page can pick a
 * photo to upload to Qiniu and get the resulting key back through a script call. It can also save
 * a base64 image to external storage, open WeChat mini programs, share, dial or close the screen.
 * A data URI in the launching intent, or in a later one arriving through onNewIntent, is loaded
 * into the same WebView.
 */
package com.dordatec.client.main.ui.web;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.dordatec.client.main.R;
import com.dordatec.common.deploy.CommonAppConfig;
import com.dordatec.common.deploy.Constants;
import com.dordatec.common.deploy.HtmlConfig;
import com.dordatec.common.http.CommonHttpUtil;
import com.dordatec.common.http.HttpCallback;
import com.dordatec.common.http.PitUtil;
import com.dordatec.common.utils.ClickUtil;
import com.dordatec.common.utils.CommonUtil;
import com.dordatec.common.utils.DateFormatUtil;
import com.dordatec.common.utils.KLog;
import com.dordatec.common.utils.PictureSelectorUtils;
import com.dordatec.common.utils.StringUtil;
import com.dordatec.common.utils.WordUtil;
import com.dordatec.common.utils.route.RouteUtil;
import com.dordatec.common.utils.share.ShareUtil;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.common.utils.sp.SpUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.UrlSafeBase64;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ycbjie.webviewlib.base.X5WebChromeClient;
import com.ycbjie.webviewlib.client.JsX5WebViewClient;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.utils.X5LogUtils;
import com.ycbjie.webviewlib.view.X5WebView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;

/**
 * app内H5里面跳转
 */
public class PcWebActivity extends AppCompatActivity {

    private static final String TAG = "PcWebActivity";
    /**
     * Set in initView and set to null in onDestroy; the bridge, back handling and upload callback
     * all assume it is still present.
     */
    private X5WebView webView;
    private TextView titleView;
    /**
     * Upload token written by the HTTP callback in jsCallPhoto and read later by uploadFile on its
     * worker thread.
     */
    private String mToken;

    /**
     * Chooses both the title and the URL that init loads; it is 0 when the extra is missing, and
     * -1 loads h5EndUrl exactly as given.
     */
    @Autowired
    public int pathTitle;
    @Autowired(name = "webTitleStr")
    public String titleStr;
    /**
     * Path appended to SERVER_HTML, except when pathTitle is -1, where it is loaded as a full URL.
     */
    @Autowired
    public String h5EndUrl;
    private ImageView btnBack;

    /**
     * Holds the latest picker result; uploadQiNiuFile reads its first entry, so it must be filled
     * before an upload starts.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Built in qiniu after init; uploadFile creates a default manager if it is still null.
     */
    UploadManager uploadManager;

    PictureSelectorUtils pictureSelectorUtils = new PictureSelectorUtils();

    /**
     * initView has to run before init, because init writes to titleView and webView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_pc_web);
        initView();
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.setStatusBarLightMode(this, true);
        init();
        qiniu();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        KLog.e(TAG, "onNewIntent");
        if (intent != null) {
            getDataFromBrowser(intent);
        }
    }

    /**
     * The back button walks WebView history first and finishes only when no history is left, like
     * the hardware back key.
     */
    private void initView() {
        webView = findViewById(R.id.web_view);
        titleView = findViewById(com.dordatec.common.R.id.titleView);
        btnBack = findViewById(com.dordatec.common.R.id.btn_back);
        btnBack.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
    }

    /**
     * The upload host comes from a string resource: its encoded authority becomes the single fixed
     * zone host, and HTTPS is used only for an https scheme. Files above the 1 MiB put threshold
     * go up in 512 KiB chunks, so a 3 MiB image is sent as 6 chunks.
     */
    private void qiniu() {
        Uri upHost = Uri.parse(getString(R.string.qiniu_up_host));
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{upHost.getEncodedAuthority()}))
                .useHttps("https".equals(upHost.getScheme()))
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .build();

        uploadManager = new UploadManager(config);
    }

    /**
     * Registered under the name jsInterface. Annotated methods are called from page script off the
     * UI thread, which is why setWebTitle posts its view update with runOnUiThread.
     */
    public class JsInterface {
        @JavascriptInterface
        public void goWx() {
            gotoWX();
        }

        @JavascriptInterface
        public void goWx(String appletsId, String pageUrl) {
            gotoWX(appletsId, pageUrl);
        }

        @JavascriptInterface
        public void setWebTitle(String title) {
            runOnUiThread(() -> setCurTitle(title));
        }

        @JavascriptInterface
        public void jsCallPhoto() {
            if (ClickUtil.canClick()) {
                pictureSelectorUtils.selectLocalImg(PcWebActivity.this, null, 1, 1, new PictureSelectorUtils.IAddImageListener() {
                    @Override
                    public void onSelectedPictures(List<LocalMedia> selectedList) {
                        selectList = selectedList;
                        Logger.i("selectList---" + selectedList.get(0).getCompressPath());
                        Logger.i("selectList---" + selectedList.get(0).getPath());
                        // An empty compress path skips the upload. A null path passes this check,
                        // but uploadFile then returns without uploading anything.
                        if (!"".equals(selectedList.get(0).getCompressPath())) {

                            CommonHttpUtil.getUploadQiNiuToken(new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String info) {
                                    if (code == 1) {
                                        // The value returned by PitUtil.strGetFirst is parsed as a
                                        // JSON object, and its token field is kept in mToken for
                                        // uploadFile.
                                        String qiNiu = PitUtil.strGetFirst(info);
                                        com.alibaba.fastjson.JSONObject firstObj = JSON.parseObject(qiNiu);
                                        mToken = firstObj.getString("token");
                                        uploadQiNiuFile(mToken);
                                    }
                                }
                            });

                        }
                    }
                });

            }
        }

        @JavascriptInterface
        public void SavePicture(String url) {
            if (ClickUtil.canClick(600L)) {
                XXPermissions.with(PcWebActivity.this)
                        // 申请单个权限 不设置权限组则是单个权限申请
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            public void onGranted(List<String> permissions, boolean top) {
                                // The current time in milliseconds is used as the file name, so
                                // saves made at least a millisecond apart get distinct names.
                                long fileId = System.currentTimeMillis();
                                saveBitmap(base64ToPicture(url), fileId + ".JPEG");
                            }

                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    showSettingDialog(PcWebActivity.this, getResources().getString(R.string.permissions_w), permissions);
                                } else {
                                    SavePicture(url);
                                }
                            }
                        });
            }
        }

        /**
         * The dialog cannot be cancelled and has only a positive button, so leaving it means going
         * to the app's permission settings page.
         */
        public void showSettingDialog(Context context, String content, List<String> permissions) {
            new android.app.AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle(context.getResources().getString(com.dordatec.common.R.string.permissions_title))
                    .setMessage(content)
                    .setPositiveButton(com.dordatec.common.R.string.permissions_setting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setPermission(permissions);
                        }
                    })
                    .show();
        }

        private void setPermission(final List<String> permissions) {
            XXPermissions.startPermissionActivity(PcWebActivity.this, permissions);
        }

        @JavascriptInterface
        public void lookUserInfo(String userinfo) {
            Log.i("js调用Android", "lookUserInfo " + userinfo);
        }

        @JavascriptInterface
        public void showMapDialog(double latitude, double longitude, String name) {
            CommonUtil.Companion.getInstance().showMapDialog(PcWebActivity.this, latitude, longitude, name);
        }

        @JavascriptInterface
        public void androidBack() {
            Log.i("js调用Android", "调用Android返回");
            finish();
        }

        @JavascriptInterface
        public void goLoginInvalid(String token) {
            RouteUtil.INSTANCE.forwardLoginInvalid(token);
        }

        @JavascriptInterface
        public void shareSystem(String content) {
            ActivityUtils.startActivity(IntentUtils.getShareTextIntent(content));
        }

        @JavascriptInterface
        public void callPhone(String phone) {
            PhoneUtils.dial(phone);
        }

        @JavascriptInterface
        public void share(String friendUrl, String des) {
            Logger.i(friendUrl + "-----" + des);
        }

        @JavascriptInterface
        public void shareWx(String url, String title, String path) {
            share2Wx(url, title, path);
        }
    }

    private void init() {

        // 注入 @Autowired 字段
        ARouter.getInstance().inject(this);

        // These reads replace whatever inject set, so the values come from the extras webUrl,
        // webTitle and webTitleStr. A missing webTitle gives 0, which falls through to the default
        // branches below.
        h5EndUrl = getIntent().getStringExtra("webUrl");
        pathTitle = getIntent().getIntExtra("webTitle", 0);
        titleStr = getIntent().getStringExtra("webTitleStr");
        String webTitle = titleStr;
        // Fixed titles are used for 15, 16, 10, 24 and 25; any other value keeps titleStr, which
        // may be null.
        switch (pathTitle) {
            case 15:
                // 隐私协议
                webTitle = WordUtil.getString(R.string.privacy_agreement);
                break;
            case 16:
                // 注册协议
                webTitle = WordUtil.getString(R.string.registration_agreement);
                break;
            case 10:
                // 邀请好友
                webTitle = WordUtil.getString(R.string.invite_friends);
                break;
            case 24:
                webTitle = "苹果市场";
                break;
            case 25:
                webTitle = "支付";
                break;
            default:

        }
        titleView.setText(webTitle);

        // The token is wrapped between 2 and 5 random digits and then URL-safe base64 encoded. For
        // example, token "abc" with digits "47" and "03918" becomes "47abc03918" before encoding.
        String card1 = getCard(2);
        String card2 = getCard(5);
        String uid = SpHelper.INSTANCE.decodeString("uid");
        String token = SpHelper.INSTANCE.decodeString("token");

        Logger.i("card2:" + card1 + "---card5:" + card2);

        String totalStr = card1 + token + card2;

        totalStr = UrlSafeBase64.encodeToString(totalStr.getBytes());

        try {
            // VERSION.SDK is a string; if parsing fails the exception is ignored and the window's
            // acceleration flags stay as they were.
            if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

        // Page script must call these methods through the name jsInterface.
        webView.addJavascriptInterface(new JsInterface(), "jsInterface");
        // Both shouldOverrideUrlLoading overloads go to doOverrideUrlLoad, so older and newer
        // WebView callbacks route URLs the same way.
        webView.setWebViewClient(new JsX5WebViewClient(webView, this) {
            /**
             * 防止加载网页时调起系统浏览器
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return doOverrideUrlLoad(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return doOverrideUrlLoad(webView, webResourceRequest.getUrl().toString());
            }
        });
        // Only pathTitle 23 takes its title from the page, and only when the page title is not
        // empty.
        webView.getX5WebChromeClient().setWebListener(new InterWebListener() {

            @Override
            public void showTitle(String title) {
                if (pathTitle == 23 && StringUtil.isNotEmpty(title)) {
                    setCurTitle(title);
                }
            }

            @Override
            public void startProgress(int newProgress) {

            }

            @Override
            public void showErrorView(int type) {

            }

            @Override
            public void hindProgressBar() {
            }

            @Override
            public void onPageFinished(String url) {

            }
        });

        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        // Value 10 appends the stored USER_CODE to YQFRIEND. Values 15 and 16 load fixed routes
        // under SERVER_HTML.
        if (pathTitle == 10) {
            String sdmid = SpUtil.getInstance().getStringValue("USER_CODE");

            webView.loadUrl(HtmlConfig.YQFRIEND + sdmid);
        } else if (pathTitle == 15) {
            //隐私协议
            webView.loadUrl(CommonAppConfig.SERVER_HTML + "#/pages/index/privacyAgreement");
        } else if (pathTitle == 16) {
            //注册协议
            webView.loadUrl(CommonAppConfig.SERVER_HTML + "#/pages/index/userAgreement");
        } else if (pathTitle == 24) {
            // For value 24 the includeLay view is hidden, and the pay page is loaded with the
            // encoded token.
            findViewById(R.id.includeLay).setVisibility(View.GONE);
            KLog.e("GO_TO_MARKET", CommonAppConfig.SERVER_HTML + "index.html#/?&uid=" + uid);
            webView.loadUrl(CommonAppConfig.SERVER_HTML_PAY + "?&token=" + totalStr);
        } else if (pathTitle == -1) {
            // Returning here skips getDataFromBrowser, so a data URI in the intent never replaces
            // this page.
            webView.loadUrl(h5EndUrl);
            return;
        } else {
            // Nothing loads when h5EndUrl is empty. uid and token are joined with &, so h5EndUrl
            // must already carry a query part for them to read as parameters.
            if (StringUtil.isNotEmpty(h5EndUrl)) {
                webView.loadUrl(CommonAppConfig.SERVER_HTML + h5EndUrl + "&uid=" + uid + "&token=" + totalStr);
                Logger.i("web访问地址：" + CommonAppConfig.SERVER_HTML + "/" + h5EndUrl + "&uid=" + uid);
            }

        }

        //从其他应用调起本应用时，获取传递过来的协议内容
        if (getIntent() != null) {
            // Runs after the chosen URL is loaded, so an intent carrying a data URI replaces that
            // page.
            getDataFromBrowser(getIntent());
        }

    }

    /**
     * Returns length decimal digits, each from 0 to 9. Leading zeros are kept because digits are
     * appended as text, so getCard(2) can give "07".
     */
    public static String getCard(int length) {
        Random random = new Random();
        String result = "";
        for (int i = 0; i < length; i++) {
            result += random.nextInt(10);
        }
        return result;
    }

    /**
     * Returning true stops the WebView from loading the URL itself. WeChat schemes go to the
     * system, and a failure there is only logged.
     */
    private boolean doOverrideUrlLoad(WebView webView, String url) {
        if (url.startsWith("weixin://wap/pay?") ||
                url.startsWith("weixin") ||
                url.startsWith("wechat")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("alipays:") ||
                url.startsWith("alipay")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                new AlertDialog.Builder(this)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                            }
                        }).setNegativeButton("取消", null).show();
            }
            return true;
        } else if (url.startsWith("http") || url.startsWith("https")) {
            // Only the app's own pages load here, beside jsInterface; other sites open in the browser.
            if (url.startsWith(CommonAppConfig.SERVER_HOST)) {
                return false;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // Any other scheme is consumed: nothing loads and nothing is launched.
        return true;
    }

    private void getDataFromBrowser(Intent intent) {
        // Only the full URI string is loaded. An intent without data leaves the current page
        // unchanged.
        Uri uri = intent.getData();
        if (uri != null) {
            try {
                String scheme = uri.getScheme();
                String text = uri.getHost();
                String path = uri.getPath();
                X5LogUtils.i("X5WebViewActivity-------uri-----$data");
                X5LogUtils.i("X5WebViewActivity-------data-----$text");
                String url = uri.toString();
                X5LogUtils.i("X5WebViewActivity-------url-----$url");
                webView.loadUrl(uri.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                handleFinish();
            }
        }
        return false;
    }

    public void handleFinish() {
        // Ends the activity, playing an exit transition first if one is set.
        finishAfterTransition();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and cleared before super.onDestroy. Any failure is logged and
        // does not stop teardown.
        try {
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The request code chooses which chrome-client callback style receives the file-chooser
        // result.
        super.onActivityResult(requestCode, resultCode, intent);
        // 把文件选择结果交给 X5WebChromeClient
        if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE) {
            webView.getX5WebChromeClient().uploadMessage(intent, resultCode);
        } else if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE_5) {
            webView.getX5WebChromeClient().uploadMessageForAndroid5(intent, resultCode);
        }
    }

    private void gotoWX() {
        // The mini program and page are fixed, with type 0. There is no installed-app check before
        // the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "/pages/zhifu/index?id=5000"; //拉起小程序页面的可带参路径，不填默认拉起小程主页，使用转义后的（即urlEncode后的），小程序自行处理url解码
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版

        api.sendReq(req);
        KLog.e("gotoWX#appletsId", "gotoWX ----------");
    }

    private void gotoWX(String appletsId, String pageUrl) {
        // The app is registered before any request. A missing WeChat app only shows a toast, and
        // the request is still sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_OPEN_APP_ID");
        api.registerApp("YOUR_WECHAT_OPEN_APP_ID");

        //判断是否安装微信
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信");
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appletsId; // 填小程序原始id
        req.path = pageUrl;   // 拉起小程序页面的可带参路径，不填默认拉起小程主页，使用转义后的（即urlEncode后的），小程序自行处理url解码
        // Production builds use type 0 and other builds use type 2.
        if (Constants.SECRET.IS_PRODUCT) {
            req.miniprogramType = 0;  // 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = 2;  // 可选打开 开发版，体验版和正式版
        }
        // 华为手机且 Android 10 及以上时先打开微信
        if (isEMUI() && Build.VERSION.SDK_INT >= 29) {
            api.openWXApp();
        }
        api.sendReq(req);
        KLog.e("gotoWX#appletsId", appletsId);
        KLog.e("gotoWX#pageUrl", pageUrl);
        KLog.e("gotoWX#MD5", AppUtils.getAppSignaturesMD5());
    }

    /**
     * 判断是不是华为手机
     *
     * @return true：是华为手机；false：不是华为手机
     */
    public boolean isEMUI() {
        // Only the manufacturer string is checked, ignoring case, so both HUAWEI and huawei match.
        if ("HUAWEI".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    //设置title
    private void setCurTitle(String title) {
        // The guard covers calls that arrive before initView has set the view.
        if (titleView != null) {
            titleView.setText(title);
        }
    }
    //微信分享
    private void share2Wx(String url, String title, String path) {

        // The launcher icon is the share image. All listener callbacks are empty, so the result is
        // never reported to the page.
        ShareUtil.INSTANCE.shareWx(this, url, com.dordatec.common.R.mipmap.ic_launcher, title, path, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });


    }

    /**
     * base64转为bitmap
     */
    public Bitmap base64ToPicture(String base64Data) {
        // For "data:image/png;base64,<payload>", only the payload is decoded. With no comma,
        // indexOf gives -1 and the whole string is decoded. Bad base64 or undecodable bytes give
        // null.
        String data = base64Data.substring(base64Data.indexOf(",") + 1);
        byte[] bytes;
        Bitmap bitmap = null;
        try {
            bytes = Base64.decode(data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 保存圖片到本地
     */
    public void saveBitmap(Bitmap bm, String picName) {
        // A failed decode ends here silently, without a toast.
        if (bm == null) {
            return;
        }
        String filePath;
        //获取文件存储路径
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/Camera/" + picName;

        } else {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + picName;
        }
        File f = new File(filePath);
        // An existing file with the same name is replaced.
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            //格式为 JPEG
            if (bm.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
            return;
        }

        //通知相册更新
        PcWebActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
        ToastUtils.showShort("保存成功");
    }

    /**
     * Last uploaded key, written from the upload thread.
     */
    String urlKey = "";

    private void uploadQiNiuFile(String token) {
        // uploadFile reads mToken, not the token parameter, so mToken must already be set, as
        // jsCallPhoto ensures. Upload failures are ignored.
        uploadFile(selectList.get(0).getCompressPath(), new UploadListener() {
            @Override
            public void onUploadSuccess(String url) {
                if (url != null) {
                    urlKey = url;
                    Logger.i("urlkey---" + urlKey);
                    // The key is placed inside single quotes in the script call aaa, which runs on
                    // the UI thread.
                    runOnUiThread(() -> webView.loadUrl("javascript:aaa('" + url + "')"));

                }
            }

            @Override
            public void onUploadFail(Error e) {

            }
        });
    }

    public void uploadFile(String uploadFile, UploadListener listener) {
        // A null path returns with no callback at all. Otherwise the upload runs on a new thread.
        if (uploadFile == null) {
            return;
        }
        new Thread(() -> {

            if (uploadManager == null) {
                uploadManager = new UploadManager();
            }
            String time = DateFormatUtil.getCurTimeString();
            // The object key is WEB_IMG_ plus the current time string plus .png, so two uploads in
            // the same time unit share a key.
            String imgName = "WEB_IMG_" + time + ".png";
            uploadManager.put(uploadFile, imgName, mToken, (key, info, response) -> {
                // On success, the key field of the response is passed to the listener. If that
                // field is missing, the previous urlKey is passed instead.
                if (info.isOK()) {
                    Logger.i("jsonData", response.toString());
                    try {
                        urlKey = response.getString("key");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    listener.onUploadSuccess(urlKey);

                } else {
                    Logger.i(info.error);
                    // The upload error is wrapped in an Error and handed to onUploadFail.
                    listener.onUploadFail(new Error("上传失败" + info.error));
                }
            }, new UploadOptions(null, null, false, (key, percent) -> {
                ProgressBar progressBar = new ProgressBar(this);
                progressBar.isShown();
            }, null));
        }).start();
    }

    /**
     * Callback contract for uploadFile: either success with the stored key, or failure with an
     * Error.
     */
    public interface UploadListener {
        /**
         * 上传成功回调
         */
        void onUploadSuccess(String url);

        /**
         * 上传失败回调
         */
        void onUploadFail(Error e);
    }
}
