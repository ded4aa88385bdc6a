/*
 * Drives the two withdrawal screens reached from the balance screen in Robolectric against a
 * FakeServer. In setUp a YS settlement account is placed on the server user; both screens show it
 * as 储蓄卡 with tail 0128. Each test enters amounts that should be refused and reads the toasts,
 * then confirms a valid amount with the trade password. It then checks the server-side amount, the
 * amount shown on screen and the pending record. The balance withdrawal charges a 0.6% fee; the
 * merchant proceeds withdrawal shows no fee in these checks.
 */
package com.dordatec.mine.hhs;

import static com.dordatec.mine.hhs.Steps.loggedIn;
import static com.dordatec.mine.hhs.Steps.open;
import static com.dordatec.mine.hhs.Steps.screen;
import static com.dordatec.mine.hhs.Steps.shows;
import static com.dordatec.mine.hhs.Steps.tapText;
import static com.dordatec.mine.hhs.Steps.text;
import static com.dordatec.mine.hhs.Steps.toast;
import static com.dordatec.mine.hhs.Steps.tradePassword;
import static com.dordatec.mine.hhs.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dordatec.mine.R;
import com.dordatec.mine.hhs.wd.MLoanActivity;
import com.dordatec.mine.hhs.wd.MWithdrawalActivity;
import com.dordatec.server.BankApi;
import com.dordatec.server.FakeServer;
import com.dordatec.server.WalletApi;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** Withdrawals from my balance: the balance ("回购", /mine/MWithdrawalActivity) and merchant proceeds (/mine/MLoanActivity). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private FakeServer server;
    private FakeServer.Account me;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so the balance of 1000.00 and the proceeds of 500.00 start
        // unchanged.
        server = FakeServer.start();
        me = loggedIn(server);
        // The YS settlement account the user opened before (YsAddWithdrawActivity).
        BankApi.user(server, me).ysAccount = FakeServer.map("account_id", "31", "bank_name", "中国工商银行北京朝阳支行",
                "bank_type", "储蓄卡", "bank_account_no", "6222021234567890128");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void withdrawBalanceWithFeeToTheSettlementCard() {
        Activity wallet = open(driver, "/mine/MyBalanceActivity");
        tapText(wallet, "提现");
        Activity wd = driver.settle();
        assertTrue(wd instanceof MWithdrawalActivity);
        // The card label is built from bank_type and the last four digits of bank_account_no
        // (…0128).
        assertTrue(screen(wd), shows(wd, "¥1000.00") && shows(wd, "手续费为0.6%") && shows(wd, "银行卡(储蓄卡0128)"));

        tapText(wd, "确认回购");
        // An empty amount is refused before any server call.
        assertEquals("请确定回购金额", toast());
        type(wd, R.id.etNum, "50");
        driver.settle();
        // 50 × 1.006 = 50.30. The fee line updates as the user types, but confirming is still
        // refused because 50 is below the minimum of 100.00.
        assertEquals("含手续费共50.30元", text(wd, R.id.tvFee));
        tapText(wd, "确认回购");
        assertEquals("最低回购金额100.00", toast());

        type(wd, R.id.etNum, "200");
        driver.settle();
        // 200 × 1.006 = 201.20.
        assertEquals("含手续费共201.20元", text(wd, R.id.tvFee));
        tapText(wd, "确认回购");
        driver.settle();
        tradePassword(driver, wd, "666666");
        assertEquals("申请成功，请等待审核", toast());
        // 1000.00 − 201.20 = 798.80. The fee comes off the balance together with the amount when
        // the application is made, even though the record stays 待审核.
        assertEquals(0, new BigDecimal("798.80").compareTo(me.balance));
        assertTrue(screen(wd), shows(wd, "¥798.80"));

        tapText(wd, "回购记录");
        driver.settle();
        assertTrue(screen(wd), shows(wd, "提现记录") && shows(wd, "余额回购") && shows(wd, "待审核") && shows(wd, "¥200.00"));
    }

    @Test
    public void withdrawMerchantProceeds() {
        Activity wallet = open(driver, "/mine/MyBalanceActivity");
        tapText(wallet, "货款提现");
        Activity loan = driver.settle();
        assertTrue(loan instanceof MLoanActivity);
        assertTrue(screen(loan), shows(loan, "¥500.00") && shows(loan, "银行卡(储蓄卡0128)"));

        // Three refusals: 0 must be greater than zero, and 20 is below the minimum of 50.00. 600
        // passes the screen's own checks and is refused only after the trade password, by the
        // 货款余额不足 reply, since the proceeds are 500.
        type(loan, R.id.etNum, "0");
        tapText(loan, "确认提现");
        assertEquals("提现金额需大于0", toast());
        type(loan, R.id.etNum, "20");
        tapText(loan, "确认提现");
        assertEquals("最低提现金额50.00", toast());
        type(loan, R.id.etNum, "600");
        tapText(loan, "确认提现");
        driver.settle();
        tradePassword(driver, loan, "666666");
        assertEquals("货款余额不足", toast());

        type(loan, R.id.etNum, "100");
        tapText(loan, "确认提现");
        driver.settle();
        tradePassword(driver, loan, "666666");
        assertEquals("申请成功，请等待审核", toast());
        // 500 − 100 = 400 with no fee added. The value is read through WalletApi by userId, not
        // from an Account field.
        assertEquals(0, new BigDecimal("400").compareTo(WalletApi.payment(server, me.userId)));
        assertTrue(screen(loan), shows(loan, "¥400.00"));

        tapText(loan, "货款提现记录");
        driver.settle();
        assertTrue(screen(loan), shows(loan, "货款提现|") && shows(loan, "待审核") && shows(loan, "¥100.00"));
    }
}
