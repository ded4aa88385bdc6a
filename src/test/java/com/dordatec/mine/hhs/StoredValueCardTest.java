/*
 * Drives the stored-value card purchase screen in Robolectric against a FakeServer. Each test
 * opens the screen, picks a store, a card tier and the agreement, then pays: by a bound DG bank
 * card with an SMS code, or by balance with the trade password. Afterwards it checks the Account
 * fields the server changed and the totals and records the screen shows. The Steps helpers act on
 * the activity returned by open, and driver.settle() is called after each step that loads data or
 * moves to another screen. storeRowFits is run at two screen sizes set by @Config.
 */
package com.dordatec.mine.hhs;

import static com.dordatec.mine.hhs.Steps.dgCard;
import static com.dordatec.mine.hhs.Steps.loggedIn;
import static com.dordatec.mine.hhs.Steps.open;
import static com.dordatec.mine.hhs.Steps.pickFor;
import static com.dordatec.mine.hhs.Steps.screen;
import static com.dordatec.mine.hhs.Steps.shows;
import static com.dordatec.mine.hhs.Steps.sms;
import static com.dordatec.mine.hhs.Steps.tap;
import static com.dordatec.mine.hhs.Steps.tapRow;
import static com.dordatec.mine.hhs.Steps.tapText;
import static com.dordatec.mine.hhs.Steps.text;
import static com.dordatec.mine.hhs.Steps.toast;
import static com.dordatec.mine.hhs.Steps.tradePassword;
import static com.dordatec.mine.hhs.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.dordatec.mine.R;
import com.dordatec.server.BankApi;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

/** Buying a stored-value (shopping) card for an offline store: /mine/CzkRechargeActivity, the mine tab's 购物卡余额. */
@RunWith(RobolectricTestRunner.class)
public class StoredValueCardTest {
    /**
     * The same number binds the DG card and fetches its SMS code. The payment sheet shows it
     * masked as 137****5678, keeping the first three and last four digits.
     */
    private static final String CARD_PHONE = "13712345678";
    private FakeServer server;
    /**
     * The account loggedIn returns; later assertions read its cardPrice, pointsBlue and balance
     * after the server has changed them.
     */
    private FakeServer.Account me;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // A new FakeServer is started for each test and stopped in tearDown, so the two tests do
        // not share one server's account.
        server = FakeServer.start();
        me = loggedIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Store, amount and agreement first; then the DG bank card, its SMS code and the payment state. */
    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void buyCardForChosenStoreByDgBankCard() throws Exception {
        // Both server setups run before the screen opens, so the bank card is already bound when
        // the payment sheet lists it. The channel value is passed unchanged.
        BankApi.setChannel(server, "2");
        dgCard(server, me, CARD_PHONE);
        Activity czk = open(driver, "/mine/CzkRechargeActivity");
        // The card total starts at 50.00. After the 100-yuan silver card it reads 150.00 (50 +
        // 100), which matches me.cardPrice further down.
        assertEquals("50.00", text(czk, R.id.tvTotal));
        assertTrue(screen(czk), shows(czk, "银卡|面值100元|赠10蓝积分") && shows(czk, "充值须知"));
        storeRowFits(czk);

        // The three refusals fix the order of the checks: store, then amount, then agreement. Each
        // later tap fills only the field the previous toast named.
        tapText(czk, "立即充值");
        assertEquals("请选择店铺", toast());
        tapText(czk, "选择");
        driver.settle();
        type(czk, R.id.etSearch, "咖啡");
        ((android.widget.EditText) Steps.visible(czk, R.id.etSearch)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
        assertFalse(screen(czk), shows(czk, "绿意生活馆"));
        tapRow(czk, "街角咖啡");
        driver.settle();
        assertEquals("街角咖啡", text(czk, R.id.tvStoreName));
        // Once a store is chosen, the button label changes from 选择 to 修改.
        assertEquals("修改", text(czk, R.id.tvSelect));
        tapText(czk, "立即充值");
        assertEquals("请选择充值金额", toast());
        tapRow(czk, "银卡");
        tapText(czk, "立即充值");
        assertEquals("请同意充值须知", toast());
        tap(czk, R.id.tvCheckLink);

        tapText(czk, "立即充值");
        driver.settle();
        // The sheet shows the silver card's ¥100 and a balance of 1000.00; the balance test later
        // pays out of that 1000.00.
        assertTrue(screen(czk), shows(czk, "¥100") && shows(czk, "微信支付") && shows(czk, "余额  (可用: 1000.00)"));
        tap(czk, R.id.llBank);
        tapText(czk, "确定");
        pickFor(driver, czk, picker -> tapRow(picker, "中国工商银行"));

        assertTrue(screen(czk), shows(czk, "(手机号: 137****5678)"));
        type(czk, R.id.etCode, sms(server, CARD_PHONE));
        tapText(czk, "完成充值");
        driver.settle();
        assertEquals("支付成功", toast());
        assertTrue(screen(czk), shows(czk, "支付结果|") && shows(czk, "支付成功"));
        tapText(czk, "完成");
        driver.settle();
        // compareTo checks only the value, so 150 passes even when the server keeps 150.00. Card
        // price: 50 + 100 = 150.
        assertEquals(0, new BigDecimal("150").compareTo(me.cardPrice));
        assertEquals(0, new BigDecimal("310").compareTo(me.pointsBlue));
        assertEquals("150.00", text(czk, R.id.tvTotal));

        tapText(czk, "充值记录");
        driver.settle();
        // The record lists the 100.00 purchase as a bank card payment.
        assertTrue(screen(czk), shows(czk, "100.00元|银行卡支付"));
    }

    /** Balance pays at once with the trade password; the card's ledger shows it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void buyCardWithBalance() {
        // No card or channel is set up here; the balance is the payment method.
        Activity czk = open(driver, "/mine/CzkRechargeActivity");
        storeRowFits(czk);
        tapText(czk, "选择");
        driver.settle();
        tapRow(czk, "绿意生活馆");
        driver.settle();
        tapRow(czk, "金卡");
        tap(czk, R.id.tvCheckLink);
        tapText(czk, "立即充值");
        driver.settle();
        // The gold card costs ¥480. The checks below show that it adds 500 to the card.
        assertTrue(screen(czk), shows(czk, "¥480"));
        tap(czk, R.id.tvPayBalance);
        tapText(czk, "确定");
        driver.settle();
        tradePassword(driver, czk, "666666");

        assertEquals("购买成功", toast());
        // Balance 1000 − 480 = 520 and card 50 + 500 = 550, so the card is credited with more than
        // the amount paid.
        assertEquals(0, new BigDecimal("520").compareTo(me.balance));
        assertEquals(0, new BigDecimal("550").compareTo(me.cardPrice));
        assertEquals("550.00", text(czk, R.id.tvTotal));
        tapText(czk, "消费记录");
        driver.settle();
        assertTrue(screen(czk), shows(czk, "购买购物卡-绿意生活馆|") && shows(czk, "+500.00"));
    }

    /** The store row shows the store's name and its 选择 button whole, within the screen. */
    private static void storeRowFits(Activity czk) {
        // Both views must have a non-zero width and a visible rectangle exactly as wide as the
        // view, so neither is cut off at the screen edge. The failure message names the view's
        // resource entry.
        for (int id : new int[]{R.id.tvStoreName, R.id.tvSelect}) {
            View v = czk.findViewById(id);
            Rect seen = new Rect();
            assertTrue(czk.getResources().getResourceEntryName(id),
                    v.getWidth() > 0 && v.getGlobalVisibleRect(seen) && seen.width() == v.getWidth());
        }
    }
}
