/*
 * Drives the invite screen and the person info screen in Robolectric against a FakeServer. The
 * invite test waits for the user code, QR image and goods list to load. It copies the code, then
 * decodes both the page QR and the poster QR with ZXing to compare them with the expected register
 * link, and saves the poster. The person info test taps its rows and checks that nothing opens.
 * decode reads a QR from an ImageView's bitmap, and the two QR checks depend on it.
 */
package com.dordatec.mine.set;

import static com.dordatec.mine.set.Ui.loggedIn;
import static com.dordatec.mine.set.Ui.open;
import static com.dordatec.mine.set.Ui.shows;
import static com.dordatec.mine.set.Ui.tap;
import static com.dordatec.mine.set.Ui.tapText;
import static com.dordatec.mine.set.Ui.text;
import static com.dordatec.mine.set.Ui.toast;
import static com.dordatec.mine.set.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dordatec.mine.R;
import com.dordatec.mine.ui.user.InviteUserActivity;
import com.dordatec.mine.ui.user.PersonInfoActivity;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Invite friends (/mine/InviteUserActivity, a tile of the mine tab) and the person info screen. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Called before the server starts in each test, as in the other tests under set.
        Ui.freshClicks();
        server = FakeServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void inviteShowsCodeQrGoodsAndPoster() throws Exception {
        loggedIn(server);
        Activity invite = open(driver, "/mine/InviteUserActivity");
        assertTrue(invite instanceof InviteUserActivity);
        assertTrue(shows(invite, "邀请好友"));
        // The code arrives asynchronously; until waits for it, and the assertEquals after it
        // reports the actual value if the wait ends without it.
        until(() -> "10000002".equals(text(invite, R.id.tvUserCode)));
        assertEquals("10000002", text(invite, R.id.tvUserCode));

        tap(invite, R.id.tvCopy);
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the code, with no label or link around it.
        assertEquals("10000002", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // The QR holds the invite link with the user's code; "猜你喜欢" lists the goods.
        String url = "http://127.0.0.1:" + server.port() + "/h5/register.html?referee_id=10000002";
        ImageView qr = invite.findViewById(R.id.ivQR);
        // Waits for both the QR drawable and one goods item, since they load separately.
        until(() -> qr.getDrawable() != null && shows(invite, "坚果礼盒"));
        assertEquals(url, decode(qr));
        assertTrue(shows(invite, "猜你喜欢"));

        tap(invite, R.id.tvConfirm);
        driver.settle();
        assertTrue(shows(invite, "邀请码：10000002"));
        // The poster has its own ivQR inside clLay. Searching from clLay finds that view rather
        // than the page's QR with the same id.
        ImageView posterQr = invite.findViewById(R.id.clLay).findViewById(R.id.ivQR);
        assertEquals(url, decode(posterQr));
        tapText(invite, "保存到相册");
        assertEquals("保存成功，请前往相册查看", toast());
    }

    @Test
    public void personInfoShowsItsRowsAndTheirTapsDoNothing() {
        loggedIn(server);
        Activity info = open(driver, "/mine/PersonInfoActivity");
        assertTrue(info instanceof PersonInfoActivity);
        assertTrue(shows(info, "个人资料"));
        assertTrue(shows(info, "昵称"));
        assertTrue(shows(info, "收货地址"));

        tap(info, R.id.tvNick);
        tap(info, R.id.rlHead);
        tap(info, R.id.tvAddress);
        // settle returning the same activity and no started intent together show that none of the
        // three taps navigates or opens the nickname dialog.
        assertSame(info, driver.settle());
        assertFalse(shows(info, "修改昵称"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Copies the bitmap's ARGB pixels row by row, with the stride equal to the width, into a
     * luminance source. It binarizes them and reads one QR code's text. A drawable that is not a
     * BitmapDrawable fails the cast, and an image with no readable QR makes ZXing throw.
     */
    private static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
