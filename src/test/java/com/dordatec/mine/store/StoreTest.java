/*
 * Robolectric tests of the alliance and featured merchant lists, an owner's online store and the
 * management of an offline store, against the fake server, using the ScreenSteps helpers. Some
 * state is set up without the UI: post sends form requests straight to the server's HTTP API, and
 * MerchantApi approves the application or reads the stored records back. Picking a photo goes
 * through the picture selector's static result listener, and the payment QR is decoded with ZXing
 * and compared with the expected JSON. setUp starts a fresh server and prepares the libraries the
 * screens rely on before each test.
 */
package com.dordatec.mine.store;

import static com.dordatec.test.ScreenSteps.shows;
import static com.dordatec.test.ScreenSteps.tap;
import static com.dordatec.test.ScreenSteps.tapRow;
import static com.dordatec.test.ScreenSteps.tapText;
import static com.dordatec.test.ScreenSteps.toast;
import static com.dordatec.test.ScreenSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordatec.common.bean.IndexGoodsData;
import com.dordatec.common.utils.ClickUtil;
import com.dordatec.common.utils.route.RouteUtil;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.mine.R;
import com.dordatec.mine.ui.store.StoreOfflineAddPopup;
import com.dordatec.server.FakeServer;
import com.dordatec.server.MerchantApi;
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
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/** Alliance merchants, featured merchants, and managing one's own online and offline store (mine/ui/store). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone: the lists' rows all on screen
public class StoreTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = FakeServer.start();
        // The utility library needs the application before screens use it.
        Utils.init(RuntimeEnvironment.getApplication());
        // ARouter's internal class gets the application context by reflection so routing has a
        // context in every test.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", RuntimeEnvironment.getApplication());
        // Resets ClickUtil's static last-click time, which would otherwise carry over from the
        // previous test.
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", -1L);
        ScreenSteps.freshTaps();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newUserBrowsesAllianceMerchantsAndAStoreDetail() {
        // Each test registers its own phone number, so accounts never collide.
        loggedIn(server.newAccount("13911110001", "123456"));
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With location and the network provider enabled, the offline list can show a distance to
        // each merchant.
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        Activity a = ScreenSteps.open(driver, "/mine/CoalitionActivity");
        until(() -> shows(a, "绿野生鲜旗舰店"));
        // The joined screen text is the failure message, so a failing check shows everything on
        // screen.
        assertTrue(screen(a), shows(a, "绿野生鲜旗舰店") && shows(a, "¥29.90") && shows(a, "潮流数码馆") && shows(a, "暂无商品"));
        ((EditText) a.findViewById(R.id.etSearch)).setText("山里");
        tapText(a, "搜索");
        // The unmatched store disappearing is the sign that the search result has replaced the
        // full list.
        until(() -> !shows(a, "绿野生鲜旗舰店"));
        assertTrue(screen(a), shows(a, "山里人家土特产") && shows(a, "¥36.00"));

        // Offline: by category, nearest first, the distance from where the phone is.
        tapTab(a, "线下商家");
        until(() -> shows(a, "距你5.6km"));
        String s = screen(a);
        // A smaller index means nearer the top, so the nearer store is listed first.
        assertTrue(s, s.indexOf("绿意生活馆") < s.indexOf("街角咖啡") && s.contains("距你1.3km") && s.contains("距你5.6km"));
        tapTab(a, "餐饮美食");
        // Choosing a category drops stores outside it from the list.
        until(() -> !shows(a, "绿意生活馆"));
        tapRow(a, "街角咖啡");
        Activity d = driver.settle();
        assertTrue(screen(d), shows(d, "08:00 - 22:00") && shows(d, "北京市朝阳区三里屯路19号") && shows(d, "拿铁咖啡") && shows(d, "¥28.00"));
        tapText(d, "电话联系");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01065550902", dial.getDataString());
        tapText(d, "导航到店");
        // With no map app installed, the chooser marks both as not installed.
        assertTrue(screen(d), shows(d, "百度地图 [未安装]") && shows(d, "高德地图 [未安装]"));
    }

    @Test
    public void featuredMerchantsAndTheirSearch() {
        loggedIn(server.newAccount("13911110002", "123456"));
        Activity a = ScreenSteps.open(driver, "/mine/FeatureMerchantActivity");
        until(() -> shows(a, "山里人家土特产"));
        assertTrue(screen(a), shows(a, "绿野生鲜旗舰店") && shows(a, "山里人家土特产") && !shows(a, "潮流数码馆"));
        ((EditText) a.findViewById(R.id.etSearch)).setText("绿野");
        tapText(a, "搜索");
        until(() -> !shows(a, "山里人家土特产"));
        assertTrue(screen(a), shows(a, "绿野生鲜旗舰店") && shows(a, "¥29.90"));
    }

    @Test
    public void ownerSeesOnlineStoreSalesRankingAndGoods() {
        loggedIn(server.account("13800000000"));
        // The store is chosen by the toId extra in the bundle.
        RouteUtil.INSTANCE.forward("/mine/StoreOnlineActivity", BundleKt.bundleOf(new Pair<>("toId", "1001")));
        Activity a = driver.settle();
        String s = screen(a);
        assertTrue(s, s.contains("绿野生鲜旗舰店") && s.contains("12800.00") && s.contains("320.00") && s.contains("560.00"));
        // Best sellers first.
        assertTrue(s, s.indexOf("赣南脐橙 10斤") < s.indexOf("有机苹果 5斤") && s.indexOf("有机苹果 5斤") < s.indexOf("精品香蕉 3斤"));
        // 店铺商品: this store's goods alone.
        List<String> goods = new ArrayList<>();
        // Reads the adapter's data, not the rows on screen, so every item counts, in list order.
        for (Object g : ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rvStore)).getAdapter()).getData()) {
            goods.add(((IndexGoodsData) g).getProductId());
        }
        assertEquals(List.of("2001", "2002", "2003"), goods);
    }

    @Test
    public void newOwnerManagesGoodsEditsTheStoreAndShowsItsQr() throws Exception {
        FakeServer.Account me = server.newAccount("13911110003", "123456");
        loggedIn(me);
        // The store must exist and be approved on the server before its screen opens.
        offlineApplicationApproved(me);
        // The store id is needed both for the server-side goods checks and for the expected QR
        // content.
        String id = (String) MerchantApi.offlineStore(server, me.userId).get("offline_id");

        Activity a = ScreenSteps.open(driver, "/mine/StoreOfflineActivity");
        assertTrue(screen(a), shows(a, "李四餐馆") && shows(a, "餐饮美食") && shows(a, "09:00 - 21:00") && shows(a, "0.00"));

        // Add goods: the popup checks its fields, then the server keeps the item and the list shows it.
        tap(a, R.id.ivAdd);
        assertTrue(screen(a), shows(a, "添加商品"));
        tap(ScreenSteps.onTop(a, R.id.tvConfirm));
        // Confirming an empty popup stops at the first missing field, the name.
        assertEquals("请输入商品名称", toast());
        ((EditText) ScreenSteps.onTop(a, R.id.etName)).setText("招牌炸酱面");
        pickPhoto(ScreenSteps.onTop(a, R.id.ivCover));
        // Waits until the popup has turned the photo into its cover, so confirm sends one.
        until(() -> coverReady(a));
        ((EditText) ScreenSteps.onTop(a, R.id.etPrice)).setText("26");
        tap(ScreenSteps.onTop(a, R.id.tvConfirm));
        until(() -> shows(a, "¥26.00"));
        // The popup's price label is gone, meaning the popup closed after saving.
        assertTrue(screen(a), shows(a, "招牌炸酱面") && !shows(a, "商品价格(元)"));
        assertEquals(1, goods(id).size());

        // Edit mode: each row gets a delete button; deleting removes it here and on the server.
        tap(a, R.id.ivDelete);
        ImageView rowDelete = ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.mRecycler))
                .getChildAt(0).findViewById(R.id.ivDelete);
        tap(rowDelete);
        until(() -> !shows(a, "招牌炸酱面"));
        assertEquals("删除成功", toast());
        assertEquals(0, goods(id).size());

        // Edit the store: the popup holds the store's data; a new name sticks.
        tap(a, R.id.clEditStore);
        EditText name = (EditText) ScreenSteps.onTop(a, R.id.etName);
        assertEquals("李四餐馆", name.getText().toString());
        name.setText("李四面馆");
        tap(ScreenSteps.onTop(a, R.id.tvConfirm));
        until(() -> "李四面馆".equals(ScreenSteps.text(a, R.id.tvStoreName)));
        assertEquals("李四面馆", MerchantApi.offlineStore(server, me.userId).get("name"));

        // The payment QR carries the store id in the form the mine tab's scanner reads.
        tap(a, R.id.llQrCode);
        ImageView qr = (ImageView) ScreenSteps.onTop(a, R.id.ivQR);
        assertTrue(screen(a), shows(a, "李四面馆") && shows(a, "保存到相册"));
        // The QR holds JSON with the store id under qrStr and type "1".
        assertEquals("{\"qrStr\":\"" + id + "\",\"type\":\"1\"}", decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
    }

    // ---- steps ----

    /** The account logged in, stored the way LoginActivity stores it. */
    private void loggedIn(FakeServer.Account a) {
        String token = server.login(a);
        SpHelper.encode("token", token);
        SpHelper.encode("Javatoken", "bearer " + token);
        SpHelper.encode("uid", a.userId);
        SpHelper.encode("isLogin", true);
        SpHelper.encode("isEnterPrivacy", true);
    }

    /** What a scanner reads from the QR code in this bitmap. */
    private static String decode(Bitmap b) throws Exception {
        // Pixels are read as ARGB ints, turned into luminance and binarized for ZXing's QR reader,
        // which throws if it finds no code.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /** Taps a tab of a TabLayout: its label sits in the tab view that takes the tap. */
    private static void tapTab(Activity a, String label) {
        // The label's parent is the tab view that takes the tap; a missing label leads to a
        // NullPointerException here.
        tap((android.view.View) AppDriver.viewWithText(a, label).getParent());
    }

    private static String screen(Activity a) {
        // Joined with "|", used mainly as an assertion message.
        return String.join("|", AppDriver.texts(a));
    }

    /** The add-goods popup has turned the picked photo into the cover it sends. */
    private static boolean coverReady(Activity a) {
        android.view.View v = a.getWindow().getDecorView().findViewById(R.id.ivCover);
        while (!(v instanceof StoreOfflineAddPopup)) v = (android.view.View) v.getParent();
        return !((StoreOfflineAddPopup) v).getStrCover().isEmpty();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> goods(String offlineId) throws IOException {
        String reply = post("supplier.offline/list", "offline_id", offlineId);
        // The reply nests the list under data.data; Gson builds plain maps and lists from it.
        Map<String, Object> data = (Map<String, Object>) server.gson.fromJson(reply, Map.class).get("data");
        return (List<Map<String, Object>>) data.get("data");
    }

    /** An offline-store application sent straight to the server, as the app sends it, and approved. */
    private void offlineApplicationApproved(FakeServer.Account a) throws IOException {
        // One fresh JPEG, as a base64 data URI, fills every image field of the application.
        String img = "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(
                java.nio.file.Files.readAllBytes(photoFile().toPath()));
        String reply = post("supplier.index/offlineMerch", "token", a.token, "name", "李四餐馆", "link_phone", "13912345678",
                "identity", "{\"realname\":\"李四\",\"card\":\"110101198505051234\"}",
                "province_id", "110000", "city_id", "110100", "area_id", "110101", "address", "北京市东城区东长安街8号",
                "front_card_img", img, "side_card_img", img, "logo_img", img, "business_img", img,
                "credit", "{\"credit_name\":\"北京李四餐饮有限公司\",\"credit_code\":\"91110101MA00000001\"}",
                "image_img[]", "[\"" + img + "\"]", "lat", "39.908", "lng", "116.397", "time", "09:00 - 21:00",
                "cate_id", "1", "rate", "10", "contract", img);
        // "ret":1 in the reply means the server accepted the application.
        assertTrue(reply, reply.contains("\"ret\":1"));
        MerchantApi.approve(server, a.mobile, false);
    }

    private String post(String path, String... kv) throws IOException {
        StringBuilder body = new StringBuilder();
        // kv alternates names and values, so ("offline_id", "7") gives offline_id=7; only values
        // are URL-encoded, and an odd count runs past the end.
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/index.php/api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // Reading the reply sends the request; an error status makes getInputStream throw an
        // IOException.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Taps the cover slot, which opens the photo picker, and picks a fresh JPEG there. */
    private static void pickPhoto(android.view.View slot) {
        tap(slot);
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tap on the slot must have started the picker, otherwise the static listener used
        // below is not ready.
        assertNotNull("the photo picker did not open", gallery);
        LocalMedia photo = new LocalMedia();
        String path = photoFile().getAbsolutePath();
        photo.setPath(path);
        photo.setRealPath(path);
        photo.setAndroidQToPath(path);
        photo.setCompressPath(path);
        photo.setCompressed(true);
        // Every path field points at the same fresh file, marked as compressed JPEG.
        photo.setMimeType("image/jpeg");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(photo));
    }

    private static File photoFile() {
        // A solid-colour 120 by 90 bitmap compressed as JPEG at quality 90.
        Bitmap bmp = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        new Canvas(bmp).drawColor(Color.rgb(200, 120, 40));
        // nanoTime in the name gives each call its own file in the cache directory.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // Wrapped unchecked so callers need not declare IOException.
            throw new IllegalStateException(e);
        }
        return f;
    }
}
