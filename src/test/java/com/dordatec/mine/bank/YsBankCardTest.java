/*
 * Drives the YS bank-card screens end to end on a fake server left on its starting channel, which
 * the class comment gives as YS. One test goes from a recharge into the card list in pick mode,
 * binds a card there and has Steps.pickFor hand it back, then unbinds it from the plain card list.
 * The other test walks the bind form's local checks, then the checks only the server makes, then
 * the tip popups, and confirms that nothing was bound.
 */
package com.dordatec.mine.bank;

import static com.dordatec.test.ScreenSteps.open;
import static com.dordatec.test.ScreenSteps.shows;
import static com.dordatec.test.ScreenSteps.tapRow;
import static com.dordatec.test.ScreenSteps.tapText;
import static com.dordatec.test.ScreenSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dordatec.common.deploy.GlobalConfig;
import com.dordatec.mine.R;
import com.dordatec.mine.ys.YsBankCardActivity;
import com.dordatec.server.BankApi;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bank cards on the YS channel (the seed's is_epay "1"): add, list, pick for a payment, unbind. */
@RunWith(RobolectricTestRunner.class)
public class YsBankCardTest {
    /**
     * Reserved phone of the card, kept apart from the login number; the recharge later shows it
     * masked.
     */
    private static final String CARD_PHONE = "13912341234";
    private FakeServer server;
    private FakeServer.Account me;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = FakeServer.start();
        // No setChannel call: the server's starting channel is the one this class covers.
        me = Steps.newUser(server, "13900000001");
    }

    @After
    public void tearDown() {
        server.stop();
        GlobalConfig.INSTANCE.setBK_PAY_CHANNEL(""); // the channel this test's server reported stays behind otherwise
    }

    /** Recharge → the card list in pick mode → add a card there → pick it; later unbind it from 银行卡. */
    @Test
    public void newUserAddsACardPicksItForARechargeAndUnbindsIt() {
        Activity wallet = open(driver, "/mine/MyBalanceActivity");
        tapText(wallet, "充值");
        Activity recharge = driver.settle();
        tapRow(recharge, "100");
        tapText(recharge, "确认充值");
        Steps.pickFor(driver, recharge, list -> {
            assertTrue(list instanceof YsBankCardActivity);
            assertTrue(shows(list, "选择银行卡") && shows(list, "暂无数据"));
            // On YS the bind form opens at once, with no real-name step and no settle.
            tapText(list, "+ 添加银行卡");
            Steps.type(list, R.id.etName, "张三");
            Steps.type(list, R.id.etIdNumber, "110105199003071239");
            Steps.type(list, R.id.etCardNo, "6217001234567890007");
            Steps.type(list, R.id.etPhone, CARD_PHONE);
            Steps.tap(list, R.id.tvKhh);
            driver.settle();
            // The bank picker first lists every bank; the search then narrows the list so that the
            // first bank drops out.
            assertTrue(shows(list, "中国工商银行"));
            Steps.search(list, R.id.etSearch, "建设");
            driver.settle();
            assertFalse(shows(list, "中国工商银行"));
            tapRow(list, "中国建设银行");
            // The picked bank is written back into the tvKhh field that opened the picker.
            assertEquals("中国建设银行", Steps.text(list, R.id.tvKhh));
            tapText(list, "确认绑定");
            driver.settle();
            assertEquals("绑定成功", toast());
            // The number is masked to its first four and last four digits: 6217001234567890007 is
            // shown as 6217 **** **** 0007.
            assertTrue(shows(list, "中国建设银行") && shows(list, "6217 **** **** 0007") && shows(list, "借记卡"));
            tapRow(list, "中国建设银行");
        });
        // The recharge goes on with the picked card: the bank's SMS step names its reserved phone.
        assertTrue(shows(recharge, "(手机号: 139****1234)"));

        Activity cards = open(driver, "/mine/YsBankCardActivity");
        assertTrue(shows(cards, "银行卡") && shows(cards, "6217 **** **** 0007"));
        tapRow(cards, "中国建设银行"); // outside pick mode a tap picks nothing
        // Outside pick mode the list stays open after a row tap.
        assertFalse(cards.isFinishing());
        tapText(cards, "解绑");
        assertTrue(shows(cards, "您确定要解除此银行卡的绑定么"));
        tapText(cards, "确认");
        driver.settle();
        assertEquals("解绑成功", toast());
        assertTrue(shows(cards, "暂无数据"));
        assertEquals(0, BankApi.cards(server, me, BankApi.YS).size());
    }

    /** The bind form's own checks in field order, then what only the server knows, and the tip popups. */
    @Test
    public void bindFormChecksEachFieldAndTheServerChecksTheCard() {
        Activity list = open(driver, "/mine/YsBankCardActivity");
        tapText(list, "+ 添加银行卡");
        // Each tap reports only the first empty or bad field, in field order: name, ID, card,
        // phone, bank.
        tapText(list, "确认绑定");
        assertEquals("请输入持卡人姓名", toast());
        Steps.type(list, R.id.etName, "张三");
        tapText(list, "确认绑定");
        assertEquals("请输入身份证号", toast());
        // This ID has a wrong last digit, but it passes the local non-empty check; only the server
        // rejects it, further down.
        Steps.type(list, R.id.etIdNumber, "110105199003071230");
        tapText(list, "确认绑定");
        assertEquals("请输入银行卡号", toast());
        Steps.type(list, R.id.etCardNo, "6217001234567890007");
        // Seven digits fail the local phone check before the bank is even asked for.
        Steps.type(list, R.id.etPhone, "1391234");
        tapText(list, "确认绑定");
        assertEquals("请输入银行卡预留手机号", toast());
        Steps.type(list, R.id.etPhone, CARD_PHONE);
        tapText(list, "确认绑定");
        assertEquals("请选择开户行", toast());
        Steps.tap(list, R.id.tvKhh);
        driver.settle();
        tapRow(list, "中国工商银行");
        tapText(list, "确认绑定");
        driver.settle();
        // Server-side checks need a settle: the ID is rejected first.
        assertEquals("身份证号码有误", toast());
        Steps.type(list, R.id.etIdNumber, "110105199003071239");
        tapText(list, "确认绑定");
        driver.settle();
        // Once the ID is valid, the server reports the card and bank mismatch.
        assertEquals("银行卡号与所选银行不符", toast());

        tapText(list, "信用卡");
        tapText(list, "确认绑定");
        // On YS's credit-card form the code is checked before the expiry, which is the reverse of
        // the HF popup.
        assertEquals("请输入信用卡验证码", toast());
        Steps.type(list, R.id.etCreditCode, "123");
        tapText(list, "确认绑定");
        assertEquals("请选择信用卡有效期", toast());
        // The question mark opens the credit-card tip, and 我知道了 closes it.
        Steps.tap(list, R.id.ivQus);
        assertTrue(shows(list, "信用卡说明"));
        tapText(list, "我知道了");
        assertFalse(shows(list, "信用卡说明"));
        tapText(list, "查看支持银行及限额");
        assertTrue(shows(list, "支持银行卡及支付限额标准") && shows(list, "单笔及单日限额以发卡银行的规定为准。"));
        // None of the attempts above bound a card on the server.
        assertEquals(0, BankApi.cards(server, me, BankApi.YS).size());
    }
}
