/*
 * Drives the HF bank-card screens end to end on a fake server that is set to channel "0", a value
 * the class comment counts as HF. Each test starts a fresh FakeServer, registers and logs in a new
 * user through Steps.newUser, and then taps through real activities with AppDriver. It settles
 * after every step that waits on the server. The first test goes from a recharge into the card
 * list in pick mode, and Steps.pickFor hands the picked card back to the recharge. The second test
 * walks each toast of the real-name and bind popups in the order the popups check their fields.
 */
package com.dordatec.mine.bank;

import static com.dordatec.test.ScreenSteps.open;
import static com.dordatec.test.ScreenSteps.shows;
import static com.dordatec.test.ScreenSteps.tapRow;
import static com.dordatec.test.ScreenSteps.tapText;
import static com.dordatec.test.ScreenSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dordatec.common.deploy.GlobalConfig;
import com.dordatec.mine.R;
import com.dordatec.mine.adpay.bank.MyBankCardActivity;
import com.dordatec.server.BankApi;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bank cards on the HF channel (any other is_epay): real name, then a card with its SMS code; pick; unbind. */
@RunWith(RobolectricTestRunner.class)
public class HfBankCardTest {
    /**
     * Reserved phone of the bound card, kept apart from the account's login number so that SMS
     * codes are read from this phone and the recharge's SMS line can be matched against it.
     */
    private static final String CARD_PHONE = "13912341234";
    private FakeServer server;
    private FakeServer.Account me;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // The server must exist before the channel switch and the account, since both are made on
        // it; the channel is set before any screen opens so the app learns HF from the start.
        server = FakeServer.start();
        BankApi.setChannel(server, "0");
        me = Steps.newUser(server, "13900000003");
    }

    @After
    public void tearDown() {
        // Stops the server first, then clears the channel on the app side.
        server.stop();
        GlobalConfig.INSTANCE.setBK_PAY_CHANNEL(""); // the channel this test's server reported stays behind otherwise
    }

    /** Recharge → the HF card list in pick mode → real name → add a card there → pick it; later unbind it. */
    @Test
    public void newUserPassesRealNameAddsACardPicksItAndUnbindsIt() {
        // Recharge path: wallet, then 充值, then an amount row, then 确认充值, which starts the card
        // list for a result instead of paying.
        Activity wallet = open(driver, "/mine/MyBalanceActivity");
        tapText(wallet, "充值");
        Activity recharge = driver.settle();
        tapRow(recharge, "100");
        tapText(recharge, "确认充值");
        // The lambda runs inside the started card list; pickFor then checks that the list finished
        // and delivers its result to the recharge screen.
        Steps.pickFor(driver, recharge, list -> {
            assertTrue(list instanceof MyBankCardActivity);
            assertTrue(shows(list, "选择银行卡") && shows(list, "暂无数据"));
            tapText(list, "+ 添加银行卡");
            // With no real name yet, the add button opens the real-name popup first; settle lets
            // it appear before typing.
            driver.settle();
            Steps.type(list, R.id.etName, "王五");
            Steps.type(list, R.id.etNumber, "310101197812010076");
            tapText(list, "提交认证");
            // The confirmation popup echoes the name and ID back before anything is sent to the
            // server.
            assertTrue(shows(list, "实名认证后期不可修改,请确认") && shows(list, "王五 310101197812010076"));
            tapText(list, "确认无误");
            driver.settle();
            assertEquals("实名认证成功", toast());

            // After real-name success the card popup opens with the verified name already filled
            // in.
            assertTrue(shows(list, "添加快捷支付银行卡") && shows(list, "王五"));
            Steps.type(list, R.id.etCardNo, "6228481234567800002");
            Steps.type(list, R.id.etPhone, CARD_PHONE);
            Steps.tap(list, R.id.tvGetCode);
            driver.settle();
            assertEquals("验证码已发送", toast());
            // The code is read back from the fake server's SMS log for the card's phone, so the
            // typed code is the one the server expects.
            Steps.type(list, R.id.etCode, Steps.sms(server, CARD_PHONE));
            tapText(list, "确认绑定");
            driver.settle();
            assertEquals("绑定成功", toast());
            // The card number is masked to its first four and last four digits:
            // 6228481234567800002 is shown as 6228 **** **** 0002.
            assertTrue(shows(list, "中国农业银行") && shows(list, "6228 **** **** 0002") && shows(list, "ABC"));
            tapRow(list, "中国农业银行");
        });
        // The recharge goes on with the picked card: its SMS step names the card's reserved phone.
        assertTrue(shows(recharge, "(手机号: 13912341234)"));

        // Opened directly this time, outside pick mode, to reach the unbind button.
        Activity cards = open(driver, "/mine/MyBankCardActivity");
        assertTrue(shows(cards, "银行卡") && shows(cards, "6228 **** **** 0002"));
        tapText(cards, "解绑");
        assertTrue(shows(cards, "您确定要解除此银行卡的绑定么"));
        tapText(cards, "确认");
        driver.settle();
        assertEquals("解绑成功", toast());
        assertTrue(shows(cards, "暂无数据"));
        // Checks the server side as well as the screen, so a list that merely hid the row would
        // fail here.
        assertEquals(0, BankApi.cards(server, me, BankApi.HF).size());
    }

    /** Real-name checks (the popup's and the server's), then the card checks and the code-first rule. */
    @Test
    public void realNameAndBindChecks() {
        // Opened directly, not from a recharge, so no pickFor is needed and the popups stay on
        // this screen.
        Activity list = open(driver, "/mine/MyBankCardActivity");
        tapText(list, "+ 添加银行卡");
        driver.settle();
        // An empty submit shows that the name is checked before the ID number.
        tapText(list, "提交认证");
        assertEquals("请输入您的真实姓名", toast());
        Steps.type(list, R.id.etName, "王五");
        // Seventeen characters fail the local length check, so no confirmation popup opens and
        // nothing reaches the server.
        Steps.type(list, R.id.etNumber, "31010119781201007");
        tapText(list, "提交认证");
        assertEquals("请输入真实身份证号", toast());
        Steps.type(list, R.id.etNumber, "310101197812010070"); // 18 characters, wrong check digit
        tapText(list, "提交认证");
        tapText(list, "确认无误");
        driver.settle();
        // The 18-character number passes the local check and only the server rejects it after
        // 确认无误, which is why a settle comes before the toast.
        assertEquals("身份证号码有误", toast());
        assertTrue(shows(list, "提交认证")); // the popup stays
        Steps.type(list, R.id.etNumber, "310101197812010076");
        tapText(list, "提交认证");
        tapText(list, "确认无误");
        driver.settle();

        // The card popup checks the card number before it asks the bank for anything.
        tapText(list, "获取验证码");
        assertEquals("请输入卡号", toast());
        Steps.type(list, R.id.etCardNo, "6011000000000004");
        Steps.type(list, R.id.etPhone, CARD_PHONE);
        tapText(list, "获取验证码");
        driver.settle();
        // This number passes the local checks and is refused only by the server, after the settle.
        assertEquals("暂不支持该银行卡", toast());
        tapText(list, "信用卡");
        Steps.type(list, R.id.etCardNo, "6253301234567892");
        Steps.type(list, R.id.etCreditCode, "12");
        tapText(list, "获取验证码");
        // On 信用卡 the expiry is checked before the security code, so the two-digit code is not
        // reported yet.
        assertEquals("请选择信用卡有效期", toast());
        Steps.tap(list, R.id.tvEndDate);
        Steps.tapOnDialog("确认");
        tapText(list, "获取验证码");
        driver.settle();
        // The two-digit code is refused after the settle, so no code must have gone out yet.
        assertEquals("请输入正确的信用卡安全码", toast());
        // Proves that none of the refused attempts made the server send an SMS to the card's
        // phone.
        assertNull(server.lastSms(CARD_PHONE));
        // The picker's default, this month, is a valid expiry: the bank sends a code.
        Steps.type(list, R.id.etCreditCode, "123");
        tapText(list, "获取验证码");
        driver.settle();
        assertEquals("验证码已发送", toast());
        // Closes the card popup; the next add opens the card popup straight away because the real
        // name is now on record.
        Steps.tap(list, R.id.ivDismiss);
        driver.settle();

        // A code typed before one was asked for: the popup asks the bank for one first.
        tapText(list, "+ 添加银行卡");
        driver.settle();
        Steps.type(list, R.id.etPhone, CARD_PHONE);
        Steps.type(list, R.id.etCardNo, "6228481234567800002");
        Steps.type(list, R.id.etCode, "123456");
        tapText(list, "确认绑定");
        driver.settle();
        // The code typed is the last one the server sent to this phone.
        Steps.type(list, R.id.etCode, Steps.sms(server, CARD_PHONE));
        tapText(list, "确认绑定");
        driver.settle();
        assertEquals("绑定成功", toast());
        // Exactly one card: the credit-card attempt and the code typed too early bound nothing.
        assertEquals(1, BankApi.cards(server, me, BankApi.HF).size());
    }
}
