/*
 * Exercises the points screen against a fresh FakeServer per test with the seed account logged in.
 * The first test reads the three point kinds and finds last month's blue ledger entry through the
 * month picker. It then exchanges blue points for balance and shopping vouchers, checking the live
 * previews, the minimum, a wrong and a right trade password, and this month's ledger. The second
 * test gives blue points to the platform account by ID. It covers an empty amount, an unknown ID,
 * a confirm made while a new ID is still unresolved, a missing password and too large an amount.
 * Both tests end by reading the balances straight from FakeServer.Account.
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
import static com.dordatec.mine.hhs.Steps.tradePassword;
import static com.dordatec.mine.hhs.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dordatec.mine.R;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;

/** My points (/mine/MyPointActivity, the mine tab's points card): kinds, monthly ledgers, exchange, give. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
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

    @Test
    public void ledgersByKindAndMonthThenExchangeForBalanceAndVoucher() {
        Activity points = open(driver, "/mine/MyPointActivity");
        String s = screen(points);
        assertTrue(s, s.contains("蓝积分\n300.00") && s.contains("绿积分\n120.00") && s.contains("分红积分\n10.00"));
        assertFalse(s, s.contains("消费赠送")); // this month: nothing yet

        // Last month in Calendar terms; MONTH counts from 0, so + 1 gives the 1–12 value that
        // pickMonth formats as two digits.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        tap(points, R.id.tvTopDate);
        driver.settle();
        pickMonth(driver, last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1);
        assertTrue(screen(points), shows(points, "消费赠送|") && shows(points, "+300.00"));
        tapText(points, "蓝积分明细");
        driver.settle();
        tapText(points, "绿积分明细");
        driver.settle();
        // The green list shows +120.00 and no longer last month's blue +300.00, so the list
        // follows the selected kind.
        assertTrue(screen(points), shows(points, "+120.00") && !shows(points, "+300.00"));

        tapText(points, "兑换");
        driver.settle();
        // The form states a minimum of 100.00, but it is enforced only at confirm; previews below
        // it are still worked out while typing.
        assertTrue(screen(points), shows(points, "代购数量(最低数量:100.00)"));
        tapText(points, "确认兑换");
        assertEquals("请输入需要兑换的积分数量", toast());
        type(points, R.id.etNum, "."); // no number yet: nothing to work out
        driver.settle();
        // The previews for 50 points are 40.00 to balance (80%), 7.50 to vouchers (15%) and a fee
        // of 2.50 (5%), which add back up to 50.
        type(points, R.id.etNum, "50");
        driver.settle();
        assertEquals("40.00", text(points, R.id.tvBalance));
        assertEquals("7.50", text(points, R.id.tvShopVoucher));
        assertEquals("手续费2.50积分", text(points, R.id.tvRate));
        tapText(points, "确认兑换");
        // The previews don't lift the minimum: 50 is refused when confirmed.
        assertEquals("最小兑换数量为100.00", toast());

        type(points, R.id.etNum, "100");
        driver.settle();
        tapText(points, "确认兑换");
        driver.settle();
        tradePassword(driver, points, "123123");
        assertEquals("交易密码错误", toast());
        // assertEquals on BigDecimal compares scale too, so the untouched blue points must read
        // exactly 300.00, not 300.
        assertEquals(new BigDecimal("300.00"), me.pointsBlue);
        // The form stays open after a wrong password, so confirming again brings the password
        // popup back.
        tapText(points, "确认兑换");
        driver.settle();
        tradePassword(driver, points, "666666");
        assertEquals("兑换成功", toast());
        // For 100 points, blue goes 300 − 100 = 200, balance goes 1000 + 80 = 1080, and vouchers
        // rise by 15 to 215; the remaining 5 is the fee.
        assertEquals(0, new BigDecimal("200").compareTo(me.pointsBlue));
        assertEquals(0, new BigDecimal("1080").compareTo(me.balance));
        assertEquals(0, new BigDecimal("215").compareTo(me.balanceShop));
        assertFalse(shows(points, "确认兑换"));
        assertTrue(screen(points), shows(points, "蓝积分\n200.00"));

        // The exchange is in this month's blue ledger.
        tap(points, R.id.tvTopDate);
        driver.settle();
        // Back to this month, where the exchange just made is booked as −100.00 on the blue
        // ledger.
        Calendar now = Calendar.getInstance();
        pickMonth(driver, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        // The test ends on the blue tab, which holds the exchange entry asserted below.
        tapText(points, "绿积分明细");
        driver.settle();
        tapText(points, "蓝积分明细");
        driver.settle();
        assertTrue(screen(points), shows(points, "兑换余额和购物券|") && shows(points, "-100.00"));
    }

    @Test
    public void givePointsToAnotherUserById() {
        // The recipient account; its userCode is the ID typed below.
        FakeServer.Account platform = server.account("13900000000");
        Activity points = open(driver, "/mine/MyPointActivity");
        tapText(points, "转赠");
        driver.settle();

        tapText(points, "确认转赠");
        assertEquals("请输入需要转赠的积分数量", toast());
        type(points, R.id.etNum, ".");
        driver.settle();
        type(points, R.id.etNum, "50");
        driver.settle();
        // The fee on 50 is 2.50 here too, the same 5% as in the exchange.
        assertEquals("手续费2.50积分", text(points, R.id.tvRate));
        tapText(points, "确认转赠");
        assertEquals("请输入接收人ID", toast());
        // An unknown ID is looked up as soon as it is typed and reports that the user doesn't
        // exist, without any confirm.
        type(points, R.id.etIds, "99999999");
        driver.settle();
        assertEquals("该用户不存在", toast());
        // The toast count before this confirm, so only the toasts it causes are compared.
        int shown = toasts().size();
        tapText(points, "确认转赠");
        driver.settle();
        // No recipient found: nothing is sent, the ID is looked up again.
        assertEquals(Arrays.asList("正在获取接收人信息", "该用户不存在"), toasts().subList(shown, toasts().size()));

        type(points, R.id.etIds, platform.userCode);
        driver.settle();
        assertEquals("平台", text(points, R.id.tvNick));
        // Another ID, confirmed before it is looked up: the name shown is the last ID's, nothing is sent.
        shown = toasts().size();
        type(points, R.id.etIds, "99999999");
        tapText(points, "确认转赠");
        driver.settle();
        assertEquals("正在获取接收人信息", toasts().get(shown));
        assertEquals("", text(points, R.id.tvNick));
        type(points, R.id.etIds, platform.userCode);
        driver.settle();
        tapText(points, "确认转赠");
        // With the recipient resolved, the trade password is the next missing field.
        assertEquals("请输入交易密码", toast());
        type(points, R.id.etPwd, "666666");
        // 5000 exceeds the 300 blue points held, so the give is refused with the not-enough toast.
        type(points, R.id.etNum, "5000");
        driver.settle();
        tapText(points, "确认转赠");
        driver.settle();
        assertEquals("蓝积分不足", toast());
        type(points, R.id.etNum, "50");
        driver.settle();
        tapText(points, "确认转赠");
        driver.settle();

        assertEquals("转赠成功", toast());
        // The sender keeps 300 − 50 = 250. The platform's blue points end at 47.50, which is 50
        // less the 2.50 fee previewed in tvRate.
        assertEquals(0, new BigDecimal("250").compareTo(me.pointsBlue));
        assertEquals(0, new BigDecimal("47.50").compareTo(platform.pointsBlue));
        assertFalse(shows(points, "确认转赠"));
        // The points screen refreshes and lists the give in its ledger under the recipient's name.
        assertTrue(screen(points), shows(points, "蓝积分\n250.00") && shows(points, "转赠给平台|"));
    }
}
