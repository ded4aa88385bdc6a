/*
 * Robolectric tests for bank cards on the DG channel: setUp switches FakeServer's channel to "2"
 * before creating a new user, and tearDown clears the channel left in GlobalConfig. The first test
 * reaches the DG card list from a recharge in pick mode, passes the real-name step, binds a card
 * with an SMS code read from the server, picks it, then unbinds it on the card screen. The second
 * test walks the validation messages of the real-name form and of the card form, which come before
 * any code is sent. Screen actions come from ScreenSteps and from this package's Steps.
 */
package com.dordatec.mine.bank;

import static com.dordatec.test.ScreenSteps.open;
import static com.dordatec.test.ScreenSteps.shows;
import static com.dordatec.test.ScreenSteps.tapRow;
import static com.dordatec.test.ScreenSteps.tapText;
import static com.dordatec.test.ScreenSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.TimeUtils;
import com.dordatec.common.deploy.GlobalConfig;
import com.dordatec.mine.R;
import com.dordatec.mine.dg.DgBankCardActivity;
import com.dordatec.server.BankApi;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bank cards on the DG channel (is_epay "2"): real name first, then a card with its SMS code; pick; unbind. */
@RunWith(RobolectricTestRunner.class)
public class DgBankCardTest {
    private static final String CARD_PHONE = "13912341234";
    private FakeServer server;
    private FakeServer.Account me;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = FakeServer.start();
        // The channel is set before the user is created and before any screen asks the server for
        // it.
        BankApi.setChannel(server, "2");
        me = Steps.newUser(server, "13900000002");
    }

    @After
    public void tearDown() {
        server.stop();
        GlobalConfig.INSTANCE.setBK_PAY_CHANNEL(""); // the channel this test's server reported stays behind otherwise
    }

    /** Recharge → the DG card list in pick mode → real name → add a card there → pick it; later unbind it. */
    @Test
    public void newUserPassesRealNameAddsACardPicksItAndUnbindsIt() {
        Activity wallet = open(driver, "/mine/MyBalanceActivity");
        tapText(wallet, "充值");
        Activity recharge = driver.settle();
        tapRow(recharge, "100");
        tapText(recharge, "确认充值");
        // The lambda runs on the card list opened from recharge; once tapRow picks the card,
        // recharge shows its masked phone.
        Steps.pickFor(driver, recharge, list -> {
            assertTrue(list instanceof DgBankCardActivity);
            assertTrue(shows(list, "选择银行卡") && shows(list, "暂无数据"));
            tapText(list, "+ 添加银行卡");
            driver.settle();
            assertTrue(shows(list, "实名认证") && shows(list, "后期不可修改"));
            Steps.dgRealName(list, "李四", "44030619851120456X", "13900000002");
            // The ID start date the picker offers first is today, and it is what the server gets.
            String today = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyyMMdd");
            assertEquals(today, BankApi.user(server, me).dgCertDate);
            assertEquals("实名认证成功", toast());

            assertTrue(shows(list, "添加快捷支付银行卡") && shows(list, "李四"));
            Steps.tap(list, R.id.tvBankName);
            driver.settle();
            Steps.search(list, R.id.etSearch, "招商");
            driver.settle();
            assertFalse(shows(list, "中国工商银行"));
            tapRow(list, "招商银行");
            Steps.type(list, R.id.etCardNo, "6225881234567890005");
            Steps.type(list, R.id.etPhone, CARD_PHONE);
            Steps.tap(list, R.id.tvGetCode);
            driver.settle();
            assertEquals("验证码已发送", toast());
            String code = Steps.sms(server, CARD_PHONE);
            // Types a code that cannot match: 111111 when the real one is 000000, otherwise
            // 000000.
            Steps.type(list, R.id.etCode, code.equals("000000") ? "111111" : "000000");
            tapText(list, "确认绑定");
            driver.settle();
            assertEquals("验证码错误", toast());
            assertTrue(shows(list, "添加快捷支付银行卡")); // the popup stays for another code
            // A fresh code is requested and the latest SMS to the card phone is typed.
            Steps.tap(list, R.id.tvGetCode);
            driver.settle();
            Steps.type(list, R.id.etCode, Steps.sms(server, CARD_PHONE));
            tapText(list, "确认绑定");
            driver.settle();
            assertEquals("绑定成功", toast());
            // The number shows only its first and last four digits, and the card type reads 借记卡.
            assertTrue(shows(list, "招商银行") && shows(list, "6225 **** **** 0005") && shows(list, "借记卡"));
            tapRow(list, "招商银行");
        });
        // The picked card's phone is shown with its middle four digits masked, 13912341234
        // becoming 139****1234.
        assertTrue(shows(recharge, "(手机号: 139****1234)"));

        Activity cards = open(driver, "/mine/DgBankCardActivity");
        assertTrue(shows(cards, "银行卡") && shows(cards, "6225 **** **** 0005"));
        tapText(cards, "解绑");
        tapText(cards, "确认");
        driver.settle();
        assertEquals("解绑成功", toast());
        assertTrue(shows(cards, "暂无数据"));
        // The server no longer holds any DG card for this user.
        assertEquals(0, BankApi.cards(server, me, BankApi.DG).size());
    }

    /** Real-name checks, the bank list per card type, and the card checks before a code is sent. */
    @Test
    public void realNameAndBindChecks() {
        Activity list = open(driver, "/mine/DgBankCardActivity");
        tapText(list, "+ 添加银行卡");
        driver.settle();
        Steps.type(list, R.id.etName, "李四");
        // A 16-character number is refused; the 18-character one ending in X passes.
        Steps.type(list, R.id.etNumber, "4403061985112045");
        tapText(list, "提交认证");
        assertEquals("请输入真实身份证号", toast());
        Steps.type(list, R.id.etNumber, "44030619851120456X");
        tapText(list, "提交认证");
        assertEquals("请选择身份证开始日期", toast());
        Steps.tap(list, R.id.tvStartDate);
        Steps.tapOnDialog("确认");
        tapText(list, "提交认证");
        assertEquals("请输入联系手机号", toast());
        Steps.type(list, R.id.etCell, "13900000002");
        tapText(list, "提交认证");
        // 取消 on the confirm dialog closes it without a request, so the server has no DG name yet.
        tapText(list, "取消"); // not sure yet: nothing is sent
        assertNull(BankApi.user(server, me).dgName);
        tapText(list, "提交认证");
        tapText(list, "确认无误");
        driver.settle();

        Steps.type(list, R.id.etCardNo, "6217991234567890");
        // The bank is checked before the card number, so this 16-digit number is not judged yet.
        tapText(list, "获取验证码");
        assertEquals("请选择银行名称", toast());
        tapText(list, "信用卡");
        Steps.tap(list, R.id.tvBankName);
        driver.settle();
        Steps.search(list, R.id.etSearch, "邮政");
        driver.settle();
        // With 信用卡 selected, the search offers no postal bank.
        assertFalse(shows(list, "中国邮政储蓄银行")); // no credit cards there
        tapText(list, "取消");
        tapText(list, "储蓄卡");
        Steps.tap(list, R.id.tvBankName);
        driver.settle();
        Steps.search(list, R.id.etSearch, "邮政");
        driver.settle();
        tapRow(list, "中国邮政储蓄银行");
        Steps.type(list, R.id.etPhone, CARD_PHONE);
        tapText(list, "获取验证码");
        driver.settle();
        // The number is refused once a bank is chosen, and no SMS reaches the card phone.
        assertEquals("银行卡号有误", toast());
        assertNull(server.lastSms(CARD_PHONE));
        tapText(list, "信用卡"); // switching the type drops the chosen bank
        assertEquals("", Steps.text(list, R.id.tvBankName));
        tapText(list, "获取验证码");
        assertEquals("请选择银行名称", toast());
    }
}
