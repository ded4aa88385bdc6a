/*
 * Pays an offline store from the mine tab in two ways, each test on a fresh FakeServer with the
 * seed account logged in. scanStoreQr launches the app, accepts the launcher prompt, opens the
 * mine tab and its scanner, and hands the scanner's result back to the main activity with STORE_QR
 * as SCAN_RESULT, ending on the payment dialog. One test pays from the shopping-card balance with
 * the trade password. The other sets the bank channel to "0", binds an HF card beforehand and
 * completes the payment with the SMS code the server recorded. Both check the toasts, that the
 * dialog closed, and the proceeds reported by WalletApi.
 */
package com.dordatec.mine.hhs;

import static com.dordatec.mine.hhs.Steps.hfCard;
import static com.dordatec.mine.hhs.Steps.loggedIn;
import static com.dordatec.mine.hhs.Steps.pickFor;
import static com.dordatec.mine.hhs.Steps.screen;
import static com.dordatec.mine.hhs.Steps.shows;
import static com.dordatec.mine.hhs.Steps.sms;
import static com.dordatec.mine.hhs.Steps.tap;
import static com.dordatec.mine.hhs.Steps.tapRow;
import static com.dordatec.mine.hhs.Steps.tapText;
import static com.dordatec.mine.hhs.Steps.toast;
import static com.dordatec.mine.hhs.Steps.tradePassword;
import static com.dordatec.mine.hhs.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dordatec.mine.R;
import com.dordatec.server.BankApi;
import com.dordatec.server.FakeServer;
import com.dordatec.server.WalletApi;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.time.Duration;

/** Paying an offline store: the mine tab's scanner reads the store's QR and opens OfflinePayDialog (/mine/OfflinePayPopupProxy). */
@RunWith(RobolectricTestRunner.class)
public class OfflinePayTest {
    /**
     * A JSON payload handed back as SCAN_RESULT; once it is delivered, the store's payment dialog
     * must be showing.
     */
    private static final String STORE_QR = "{\"qrStr\":\"901\",\"type\":\"1\"}"; // 绿意生活馆, run by the platform user
    private static final String CARD_PHONE = "13712345678";
    private FakeServer server;
    private FakeServer.Account me;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = FakeServer.start();
        me = loggedIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The app from its launcher to the mine tab, then the scan of the store's QR code. */
    private Activity scanStoreQr() {
        Activity launcher = driver.launch();
        tapText(launcher, "同意");
        // settle() returns the main activity that follows the launcher, and every later tap in the
        // scan goes to it.
        Activity main = driver.settle();
        tap(main, com.dordatec.client.main.R.id.navigation_mine);
        driver.settle();
        tap(main, com.dordatec.client.main.R.id.ivScan);
        // Advances the main looper by 100 ms before the started activity is read, so the scanner
        // intent is expected to have been started within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the camera scanner
        // Delivers the scan with RESULT_OK to main, as the camera screen would, so the dialog
        // opens on main and not on a new activity.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", STORE_QR));
        driver.settle();
        // The 50.00 available on the shopping card is the figure the later amounts are chosen
        // around.
        assertTrue(screen(main), shows(main, "线下店消费") && shows(main, "购物卡  (可用: 50.00)"));
        return main;
    }

    @Test
    public void payStoreWithShoppingCardBalance() {
        Activity main = scanStoreQr();
        tapText(main, "确认支付");
        // The dialog checks in a fixed order: the payment method first, then the amount, each with
        // its own toast.
        assertEquals("请选择支付方式", toast());
        tap(main, R.id.tvPayCzk);
        tapText(main, "确认支付");
        assertEquals("请输入消费金额", toast());
        type(main, R.id.etPrice, "80");
        tapText(main, "确认支付");
        driver.settle();
        tradePassword(driver, main, "666666");
        // 80 exceeds the 50.00 available, so the payment is refused, and only after the password
        // has been entered.
        assertEquals("购物卡余额不足", toast());

        type(main, R.id.etPrice, "30");
        tapText(main, "确认支付");
        driver.settle();
        tradePassword(driver, main, "666666");
        assertEquals("支付成功", toast());
        assertFalse(shows(main, "线下店消费"));
        // 50 − 30 leaves 20 on the card, and payment(server, "1") must be the full 30 with nothing
        // deducted.
        assertEquals(0, new BigDecimal("20").compareTo(me.cardPrice));
        assertEquals(0, new BigDecimal("30").compareTo(WalletApi.payment(server, "1"))); // the store owner's proceeds
    }

    /** HF channel: the HF card, then RechargeCodePopup through /mine/HfCardCodeProxy with the bank's SMS code. */
    @Test
    public void payStoreByHfBankCardWithSmsCode() throws Exception {
        // Channel "0" is set before the card is bound and the dialog is opened, so the whole flow
        // runs on that channel.
        BankApi.setChannel(server, "0");
        hfCard(server, me, CARD_PHONE);
        Activity main = scanStoreQr();
        type(main, R.id.etPrice, "88.50");
        tap(main, R.id.llBank);
        tapText(main, "确认支付");
        // The bank-card picker returns the chosen card to main, after which the SMS popup shows
        // the card's phone and the amount.
        pickFor(driver, main, picker -> tapRow(picker, "中国工商银行"));

        assertTrue(screen(main), shows(main, "(手机号: " + CARD_PHONE + ")") && shows(main, "¥88.50"));
        type(main, R.id.etCode, sms(server, CARD_PHONE));
        tapText(main, "确认支付");
        driver.settle();
        assertEquals("支付成功", toast());
        assertFalse(shows(main, "线下店消费"));
        assertEquals(0, new BigDecimal("88.50").compareTo(WalletApi.payment(server, "1")));
        // The first recorded pay must have status 20 once the SMS code has been accepted.
        assertEquals(20, WalletApi.pays(server).get(0).status);
    }
}
