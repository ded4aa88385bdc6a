/*
 * Checks the merchant qualification screen and its receipt code for a logged-in user. The first
 * test drives the merchant flow on the fake server to an approved offline store. It then decodes
 * the shown QR bitmap with ZXing, saves it through the Album provider and opens the FAQ page. The
 * second test stops before approval and checks that no code is shown and that saving is refused.
 */
package com.dordatec.mine.apply;

import static com.dordatec.mine.apply.Steps.MOBILE;
import static com.dordatec.mine.apply.Steps.screen;
import static com.dordatec.mine.apply.Steps.shows;
import static com.dordatec.mine.apply.Steps.tap;
import static com.dordatec.mine.apply.Steps.tapText;
import static com.dordatec.mine.apply.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dordatec.mine.R;
import com.dordatec.server.FakeServer;
import com.dordatec.server.MerchantApi;
import com.dordatec.test.AppDriver;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** 商家资质 (/mine/BusinessInfoActivity) and the receipt code popup. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessInfoTest {
    private FakeServer server;
    private FakeServer.Account user;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = FakeServer.start();
        user = Steps.loggedIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storeOwnerShowsAndSavesTheReceiptCode() throws Exception {
        Steps.offlineApplicationSent(server, user);
        MerchantApi.approve(server, MOBILE, false);
        // The id the server gave the approved store, which the QR code must carry.
        String offlineId = (String) MerchantApi.offlineStore(server, user.userId).get("offline_id");

        Activity act = Steps.open(driver, "/mine/BusinessInfoActivity");
        assertTrue(screen(act), screen(act).contains("今日收款(元)|¥0.00"));
        tapText(act, "收款码 ›");
        driver.settle();

        // The code shown is the store's payment code, as the app's scanner reads it.
        Bitmap qr = ((BitmapDrawable) ((ImageView) act.findViewById(R.id.ivQR)).getDrawable()).getBitmap();
        // One int per pixel, row by row, as RGBLuminanceSource reads them.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the pixels into black and white before the reader searches every
        // format it knows.
        String content = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertEquals("{\"qrStr\":\"" + offlineId + "\",\"type\":\"1\"}", content);

        // Installed just before saving, so the album holds only this picture and get(0) is it.
        Album album = Album.install();
        tapText(act, "保存到相册");
        assertEquals("保存成功，请前往相册查看", toast());
        byte[] png = java.nio.file.Files.readAllBytes(album.pictures.get(0).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(act.findViewById(R.id.clTop).getWidth(), saved.getWidth()); // the code card as shown
        tapText(act, "常见问题");
        Activity faq = driver.settle();
        assertEquals("FAQActivity", faq.getClass().getSimpleName());
        assertTrue(screen(faq), shows(faq, "常见问题"));
        tap(faq.findViewById(R.id.btn_back));
        // The back button finishes the FAQ activity rather than only hiding it.
        assertTrue(faq.isFinishing());
    }

    @Test
    public void withoutAnOpenStoreThereIsNoCodeToSave() throws Exception {
        Steps.offlineApplicationSent(server, user); // still under review
        Activity act = Steps.open(driver, "/mine/BusinessInfoActivity");
        tapText(act, "收款码 ›");
        driver.settle();
        // Without an approved store no code is drawn, so the image view stays empty.
        assertNull(((ImageView) act.findViewById(R.id.ivQR)).getDrawable());
        tapText(act, "保存到相册");
        // Saving with no code answers with a wait message instead of writing to the album.
        assertEquals("请等待数据加载完成", toast());
    }
}
