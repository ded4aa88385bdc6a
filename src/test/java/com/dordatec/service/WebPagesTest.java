/*
 * Exercises the app's web screens under Robolectric with native graphics, against a FakeServer
 * started for each test. Pages are opened from the login screen, through RouteUtil or through
 * UserExtKt. The tests then find the platform WebView inside the decor view and read its shadow
 * for loaded URLs, headers and the WebViewClient. They call the page's jsInterface bridge by
 * reflection, through call or callFromBridgeThread, as page script would. Assertions cover titles
 * and layout, URL building with the user's token, photo upload, picture saving, URL-scheme routing
 * and the agreement popup's server text.
 */
package com.dordatec.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dordatec.client.main.ui.web.PcWebActivity;
import com.dordatec.common.activity.HWebViewActivity;
import com.dordatec.common.dialog.LinkInfoPopup;
import com.dordatec.common.ktx.UserExtKt;
import com.dordatec.common.utils.route.RouteUtil;
import com.dordatec.server.FakeServer;
import com.dordatec.server.ServiceApi;
import com.dordatec.test.AppDriver;
import com.dordatec.test.ScreenSteps;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/** The app's web screens: PcWebActivity (H5 pages), HWebViewActivity (other sites), LinkInfoPopup. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPagesTest {
    /**
     * Replaced for every test in setUp and stopped in tearDown.
     */
    private FakeServer server;
    private final AppDriver driver = new AppDriver();
    /**
     * Used through shadowOf(app) to read started intents, grant permissions and toggle activity
     * checking.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Tap state is reset before the server starts in each test.
        ScreenSteps.freshTaps();
        server = FakeServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void agreementLinkOfTheLoginScreenOpensItsH5Page() throws Exception {
        Activity login = ScreenSteps.open(driver, "/main/LoginActivity");
        ScreenSteps.tap(login.findViewById(com.dordatec.client.main.R.id.tv_agreement));
        Activity web = driver.settle();

        assertTrue(web instanceof PcWebActivity);
        assertEquals("用户注册协议", title(web));
        // The page lays a white bar over the status bar; the title sits below it, whole.
        View bar = web.findViewById(android.R.id.content).findViewWithTag("TAG_STATUS_BAR");
        // Each array receives x then y, so index 1 is the top edge on screen.
        int[] barAt = new int[2], titleAt = new int[2];
        bar.getLocationOnScreen(barAt);
        web.findViewById(com.dordatec.common.R.id.titleView).getLocationOnScreen(titleAt);
        // The title's top must be at or below the bar's bottom; for example, a bar at y 0 and 72
        // high requires the title at y 72 or more. The message shows both values on failure.
        assertTrue(titleAt[1] + " < " + (barAt[1] + bar.getHeight()), titleAt[1] >= barAt[1] + bar.getHeight());
        assertEquals(host() + "h5/#/pages/index/userAgreement", shadow(web).getLastLoadedUrl());
        // A link to the app's own pages stays here; another site opens in the browser, away from the bridge.
        WebView view = systemWebView(web.getWindow().getDecorView());
        // false means the WebView loads the URL itself, which is the case for a page on the app's
        // own host.
        assertFalse(shadow(web).getWebViewClient().shouldOverrideUrlLoading(view, host() + "h5/#/pages/index/privacyAgreement"));
        assertTrue(shadow(web).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/page"));
        // The outside URL is handed to another activity as intent data.
        assertEquals("https://other.example/page", shadowOf(app).getNextStartedActivity().getDataString());
        // The last loaded URL is unchanged, so the outside link was never loaded in the WebView.
        assertEquals(host() + "h5/#/pages/index/userAgreement", shadow(web).getLastLoadedUrl());

        // The title change is made off the main thread, as a device bridge call would be.
        callFromBridgeThread(web, "setWebTitle", "注册须知");
        assertEquals("注册须知", title(web));
        // androidBack on the bridge finishes the web activity.
        call(web, "androidBack");
        assertTrue(web.isFinishing());
    }

    @Test
    public void h5PageCarriesTheUserAndItsBridgeTakesPhotosAndSavesPictures() throws Exception {
        FakeServer.Account me = ScreenSteps.loggedIn(server);
        // The route takes an H5 path with its fragment and query, plus the screen title.
        RouteUtil.INSTANCE.forwardPcWeb("#/pages/order/detail?id=1001", "订单详情");
        Activity web = driver.settle();

        assertEquals("订单详情", title(web));
        // Escaping the # keeps the rest inside the path and query, so getQueryParameter can read
        // token; otherwise it would be parsed as a fragment.
        Uri url = Uri.parse(shadow(web).getLastLoadedUrl().replace("#", "%23"));
        // uid and token are appended after the page's own id parameter.
        assertTrue(url.toString(), url.toString().startsWith(host() + "h5/%23/pages/order/detail?id=1001&uid=2&token="));
        String wrapped = new String(Base64.decode(url.getQueryParameter("token"), Base64.URL_SAFE));
        // The token decodes from URL-safe Base64 to two digits, the account token, then five
        // digits, for example 12 + token + 34567; only the shape is checked, since the digits
        // vary.
        assertTrue(wrapped.matches("\\d{2}" + me.token + "\\d{5}"));

        // Photo: the picker hands back one compressed image; the page gets a Qiniu token for it.
        call(web, "jsCallPhoto");
        // jsCallPhoto starts the picture selector activity.
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());
        File photo = new File(app.getCacheDir(), "photo.jpg");
        // The JPEG in the cache is returned as one LocalMedia whose original, Android Q and
        // compressed paths are all the same file, through the selector config's static result
        // listener.
        writeImage(photo, Bitmap.CompressFormat.JPEG);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The Qiniu SDK uploads it to the host of the setting; the page is handed its key.
        ScreenSteps.until(() -> shadow(web).getLastLoadedUrl().startsWith("javascript:aaa("));
        // The page is told the upload key through a javascript:aaa('key') URL; the regex extracts
        // the key.
        String key = shadow(web).getLastLoadedUrl().replaceAll("javascript:aaa\\('(.*)'\\)", "$1");
        assertTrue(key, key.matches("WEB_IMG_.+\\.png"));
        // The uploaded bytes equal the file, so the compressed path is uploaded unchanged.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), ServiceApi.uploads(server).get(0).bytes);

        // Save: a PNG data URI from the page becomes a JPEG in the gallery.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        // The gallery directory is created first, so the saved file has somewhere to go and
        // listFiles does not return null.
        pictures.mkdirs();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image().compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the Base64 on one line inside the data URI.
        call(web, "SavePicture", "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        driver.settle();
        assertEquals("保存成功", ScreenSteps.toast());
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        Bitmap back = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Width 64 matches image(), so the saved JPEG is the page's picture.
        assertEquals(64, back.getWidth());
    }

    @Test
    public void gameCenterPageFollowsTheUrlRules() throws Exception {
        // Opens the game center without going through a screen tap.
        UserExtKt.toGoGameCenter(); // the mine tab's "游戏" tile
        Activity web = driver.settle();
        assertTrue(web instanceof HWebViewActivity);
        assertEquals(View.VISIBLE, web.findViewById(com.dordatec.common.R.id.rlTitle).getVisibility());
        assertEquals("游戏中心", ((TextView) web.findViewById(com.dordatec.common.R.id.tvTitle)).getText().toString());
        ShadowWebView page = shadow(web);
        assertEquals("http://www.shandw.com/", page.getLastLoadedUrl());
        WebView view = systemWebView(web.getWindow().getDecorView());

        // The game site wants its Referer on https links.
        page.getWebViewClient().shouldOverrideUrlLoading(view, "https://www.shandw.com/game/1");
        assertEquals("https://www.shandw.com/game/1", page.getLastLoadedUrl());
        // The https link is loaded in the view itself with a Referer of the site origin without a
        // trailing slash.
        assertEquals("http://www.shandw.com", page.getLastAdditionalHttpHeaders().get("Referer"));

        // WeChat pay links go to WeChat.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, "weixin://wap/pay?prepayid=wx1"));
        // true means the app handled the link and passed it to another activity as intent data.
        assertEquals("weixin://wap/pay?prepayid=wx1", shadowOf(app).getNextStartedActivity().getDataString());

        // Alipay links without Alipay installed: the install hint.
        shadowOf(app).checkActivities(true);
        // With activity checking on, an intent nothing resolves fails to start, so Alipay looks
        // uninstalled. Checking is switched off again so the later browser intent can be recorded.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, "alipays://platformapi/startapp?appId=1"));
        shadowOf(app).checkActivities(false);
        AlertDialog hint = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("未检测到支付宝客户端，请安装后重试。",
                ((TextView) hint.findViewById(android.R.id.message)).getText().toString());
        hint.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the click's work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://d.alipay.com", shadowOf(app).getNextStartedActivity().getDataString());

        // goBack on the bridge finishes the activity in this state.
        call(web, "goBack");
        assertTrue(web.isFinishing());
    }

    @Test
    public void agreementPopupShowsTheServerText() {
        Activity screen = ScreenSteps.open(driver, "/main/LoginActivity");
        // Loads agreement type "2" from the server into the popup on the login screen.
        LinkInfoPopup.Companion.load(screen, "2");
        driver.settle();
        String shown = Steps.screen(screen);
        assertTrue(shown, shown.contains("隐私协议"));
        // HTML tags are stripped from the seed text and at most its first ten characters are
        // compared; for a six-character text, Math.min makes it substring(0, 6).
        String text = server.seed.getAsJsonObject("agreements").get("2").getAsString().replaceAll("<[^>]+>", "");
        assertTrue(shown, shown.contains(text.substring(0, Math.min(10, text.length()))));

        // Type "9" has no agreement: the popup still opens with its heading, a toast reports it,
        // and no body text is put in its place.
        LinkInfoPopup.Companion.load(screen, "9");
        driver.settle();
        assertTrue(Steps.screen(screen).contains("详情"));
        assertEquals("协议不存在", ScreenSteps.toast());
        assertFalse(Steps.screen(screen).contains("内容")); // nothing stands in for the missing text
    }

    private String host() {
        // Ends with a slash so page paths such as h5/... append directly.
        return "http://127.0.0.1:" + server.port() + "/";
    }

    private static String title(Activity web) {
        return ((TextView) web.findViewById(com.dordatec.common.R.id.titleView)).getText().toString();
    }

    /** The platform WebView the TBS view draws with (no X5 core here). */
    static WebView systemWebView(View view) {
        // Depth-first search of the view tree that returns the first WebView in child order, or
        // null when there is none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static ShadowWebView shadow(Activity web) {
        // Searches the tree again on each call, so it follows the activity's current WebView.
        return shadowOf(systemWebView(web.getWindow().getDecorView()));
    }

    /** What the page's script does on a tap: window.jsInterface.name(args). */
    static void call(Activity web, String name, Object... args) throws Exception {
        // The system clock is moved one second ahead before each call, so successive calls are a
        // second apart in app time. The method is chosen by name and argument count, then the main
        // looper is idled for 100 ms to run work the call posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        bridgeMethod(web, name, args.length).invoke(shadow(web).getJavascriptInterface("jsInterface"), args);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The same, on the thread a device runs the bridge on: the WebView's own, not the main one. */
    static void callFromBridgeThread(Activity web, String name, Object... args) throws Exception {
        // The call runs on a thread named JavaBridge and is joined. Anything it throws, including
        // the InvocationTargetException wrapping the method's own exception, is stored and
        // rethrown as an AssertionError, so it fails the test instead of dying with the thread.
        // Unlike call, the clock is not advanced.
        Method m = bridgeMethod(web, name, args.length);
        Object bridge = shadow(web).getJavascriptInterface("jsInterface");
        Throwable[] thrown = new Throwable[1];
        Thread script = new Thread(() -> {
            try {
                m.invoke(bridge, args);
            } catch (Throwable t) {
                thrown[0] = t;
            }
        }, "JavaBridge");
        script.start();
        script.join();
        if (thrown[0] != null) throw new AssertionError(thrown[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Method bridgeMethod(Activity web, String name, int args) {
        // Fails at once if the page registered no jsInterface.
        Object bridge = shadow(web).getJavascriptInterface("jsInterface");
        assertNotNull(bridge);
        for (Method m : bridge.getClass().getMethods()) {
            // Matches on name and parameter count only, returning the first such public method
            // that getMethods lists.
            if (m.getName().equals(name) && m.getParameterCount() == args) return m;
        }
        throw new AssertionError("no " + name + " on the bridge");
    }

    private static Bitmap image() {
        // 64 by 48 filled with one colour; the save test checks the width of 64.
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(30, 140, 90));
        return b;
    }

    private static void writeImage(File file, Bitmap.CompressFormat format) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90; for the PNG used by writeImage callers the value has no effect on size.
            image().compress(format, 90, out);
        }
    }
}
