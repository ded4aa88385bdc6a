/*
 * Drives the wallet screen end to end against a FakeServer that setUp starts fresh and tearDown
 * stops, with the seed account logged in through Steps.loggedIn. The single test reads the balance
 * figures, switches the ledger to last month with the month picker and walks the ledger kinds. It
 * then runs the transfer form through its empty, too-small, unresolved-ID and successful cases.
 * Assertions check both the screen texts joined by Steps.screen and the FakeServer.Account
 * objects, whose balances are read after the server has handled each call.
 */
package com.dordatec.mine.hhs;

import static com.dordatec.mine.hhs.Steps.loggedIn;
import static com.dordatec.mine.hhs.Steps.open;
import static com.dordatec.mine.hhs.Steps.pickMonth;
import static com.dordatec.mine.hhs.Steps.screen;
import static com.dordatec.mine.hhs.Steps.shows;
import static com.dordatec.mine.hhs.Steps.tap;
import static com.dordatec.mine.hhs.Steps.tapText;
import static com.dordatec.mine.hhs.Steps.text;
import static com.dordatec.mine.hhs.Steps.toast;
import static com.dordatec.mine.hhs.Steps.toasts;
import static com.dordatec.mine.hhs.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dordatec.mine.R;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Calendar;

/** My balance (/mine/MyBalanceActivity, the mine tab's wallet card): balances, ledgers, transfer. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {
    /**
     * Started anew in setUp and stopped in tearDown, so no account state carries over from one
     * test to the next.
     */
    private FakeServer server;
    private FakeServer.Account me;
    /**
     * Shared by every step; settle() lets the app finish its pending work and returns an Activity
     * that the tests treat as the current screen.
     */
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

    @Test
    public void balancesAndLedgersThenTransferToAnotherUser() throws Exception {
        // The second seed account is the transfer's recipient, and its userCode is what gets typed
        // as the receiving ID.
        FakeServer.Account platform = server.account("13900000000");
        Activity wallet = open(driver, "/mine/MyBalanceActivity");
        assertTrue(screen(wallet), shows(wallet, "余额\n1000.00") && shows(wallet, "购物券余额\n200.00"));

        // The ledger entries asserted below are looked for in last month. Calendar months count
        // from 0, hence the + 1 passed to pickMonth: MONTH 0 becomes 1.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        tap(wallet, R.id.tvTopDate);
        driver.settle();
        pickMonth(driver, last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1);
        assertTrue(screen(wallet), shows(wallet, "余额充值|") && shows(wallet, "+1000.00"));
        // The merchant-proceeds ledger is offered to online-store owners only, as the server reports the store.
        JsonObject line = Steps.call(server, me, "supplier.index/getSupplieRemark").getAsJsonObject("line");
        // A missing status, or any value other than "1", counts as not an owner. The next
        // assertion expects the proceeds tab exactly when owner is true.
        boolean owner = line.has("status") && "1".equals(line.get("status").getAsString());
        tapText(wallet, "余额明细");
        driver.settle();
        assertEquals(screen(wallet), owner, shows(wallet, "货款明细"));
        if (owner) {
            tapText(wallet, "货款明细");
            driver.settle();
            assertTrue(screen(wallet), shows(wallet, "线上店货款结算|") && shows(wallet, "+500.00"));
            tapText(wallet, "货款明细");
            driver.settle();
        }
        tapText(wallet, "购物券余额明细");
        driver.settle();
        // The voucher list must show its 200.00 credit and no longer the 1000.00 balance credit,
        // so the list is replaced rather than added to.
        assertTrue(screen(wallet), shows(wallet, "+200.00") && !shows(wallet, "+1000.00"));

        tapText(wallet, "转让");
        driver.settle();
        tapText(wallet, "确认转让");
        // Confirming with no amount at all gives the empty-amount toast before any other check is
        // made.
        assertEquals("请输入需要兑换的积分数量", toast());
        type(wallet, R.id.etNum, "."); // no number yet: nothing to work out
        driver.settle();
        type(wallet, R.id.etIds, platform.userCode);
        type(wallet, R.id.etNum, "5");
        type(wallet, R.id.etPwd, "666666");
        driver.settle();
        // Typing the platform's userCode starts the recipient lookup, which has filled tvNick once
        // settle() has run.
        assertEquals("平台", text(wallet, R.id.tvNick));
        // Another ID, confirmed before it is looked up: the name shown is the last ID's, nothing is sent.
        int shown = toasts().size();
        type(wallet, R.id.etIds, "99999999");
        tapText(wallet, "确认转让");
        driver.settle();
        assertEquals("正在获取接收人信息", toasts().get(shown));
        assertEquals("", text(wallet, R.id.tvNick));
        // Back to the platform's ID with amount 5 still typed: the recipient figure becomes 4.75,
        // that is 95 for every 100 sent.
        type(wallet, R.id.etIds, platform.userCode);
        driver.settle();
        assertEquals("4.75", text(wallet, R.id.tvRate)); // what the recipient gets
        // 5 is below the 10.00 minimum named by the toast, so this confirm is refused.
        tapText(wallet, "确认转让");
        driver.settle();
        assertEquals("最小转让金额为10.00", toast());

        type(wallet, R.id.etNum, "100");
        driver.settle();
        tapText(wallet, "确认转让");
        driver.settle();
        assertEquals("转让成功", toast());
        // The sender goes 1000 − 100 = 900 and the platform gets 95, the same 95-per-100 rate as
        // 4.75 for 5. compareTo ignores scale, so 900 matches 900.00.
        assertEquals(0, new BigDecimal("900").compareTo(me.balance));
        assertEquals(0, new BigDecimal("95").compareTo(platform.balance));
        // After success the transfer form closes and the wallet screen refreshes to the new 900.00
        // balance.
        assertFalse(shows(wallet, "确认转让"));
        assertTrue(screen(wallet), shows(wallet, "余额\n900.00"));
    }
}
