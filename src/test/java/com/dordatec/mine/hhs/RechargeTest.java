/*
 * Recharges the balance by bank card on the YS channel, against a fresh FakeServer per test. A YS
 * card is bound beforehand with Steps.ysCard. The test then goes from the wallet to the recharge
 * screen, picks the 100 preset, chooses the card in the picker and lands in the SMS code popup. A
 * wrong code must keep the popup and leave the balance at 1000. A fresh code after a resend must
 * complete the recharge, raise the balance to 1100 and add an entry to the recharge records.
 */
package com.dordatec.mine.hhs;

import static com.dordatec.mine.hhs.Steps.loggedIn;
import static com.dordatec.mine.hhs.Steps.pickFor;
import static com.dordatec.mine.hhs.Steps.open;
import static com.dordatec.mine.hhs.Steps.screen;
import static com.dordatec.mine.hhs.Steps.shows;
import static com.dordatec.mine.hhs.Steps.sms;
import static com.dordatec.mine.hhs.Steps.tap;
import static com.dordatec.mine.hhs.Steps.tapRow;
import static com.dordatec.mine.hhs.Steps.tapText;
import static com.dordatec.mine.hhs.Steps.text;
import static com.dordatec.mine.hhs.Steps.toast;
import static com.dordatec.mine.hhs.Steps.type;
import static com.dordatec.mine.hhs.Steps.ysCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dordatec.mine.R;
import com.dordatec.mine.hhs.rc.MRechargeActivity;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** Recharge by bank card (/mine/MRechargeActivity from my balance), confirmed with the bank's SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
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

    @Test
    public void rechargeWithPlanAndYsCardCompletesOnTheSmsCode() throws Exception {
        ysCard(server, me, CARD_PHONE);
        Activity wallet = open(driver, "/mine/MyBalanceActivity");
        tapText(wallet, "充值");
        Activity recharge = driver.settle();
        // The recharge tap must open MRechargeActivity itself, and every later step works on it.
        assertTrue(recharge instanceof MRechargeActivity);
        assertTrue(screen(recharge), shows(recharge, "最低充值金额: 10元") && shows(recharge, "充值说明"));

        tapText(recharge, "确认充值");
        assertEquals("请选择充值金额", toast());
        // Tapping the 100 preset row fills the amount field with that value.
        tapRow(recharge, "100");
        assertEquals("100", text(recharge, R.id.etNum));
        tapText(recharge, "确认充值");
        pickFor(driver, recharge, picker -> tapRow(picker, "中国工商银行"));

        // The bank's SMS code popup (YS channel).
        assertTrue(screen(recharge), shows(recharge, "输入验证码 完成充值") && shows(recharge, "(手机号: 137****5678)"));
        // This is the code the server sent when the popup opened; it is kept so that a code
        // certain to differ from it can be typed.
        String first = sms(server, CARD_PHONE);
        tapText(recharge, "完成充值");
        assertEquals("请输入短信验证码", toast());
        // Any six digits other than first: "111111" if the real code is "000000", otherwise
        // "000000".
        type(recharge, R.id.etCode, first.equals("000000") ? "111111" : "000000");
        tapText(recharge, "完成充值");
        driver.settle();
        assertEquals("验证码错误", toast());
        assertTrue(shows(recharge, "完成充值")); // the popup stays for another try
        // The failed code leaves the balance at its starting 1000.
        assertEquals(0, new BigDecimal("1000").compareTo(me.balance));

        tapText(recharge, "获取验证码");
        driver.settle();
        // Read after the resend has settled, so this is the newly issued code and not first.
        String again = sms(server, CARD_PHONE);
        assertNotEquals("获取验证码", text(recharge, R.id.tvGetCode)); // counting down
        type(recharge, R.id.etCode, again);
        tapText(recharge, "完成充值");
        driver.settle();
        assertEquals("支付成功", toast());
        assertFalse(shows(recharge, "完成充值"));
        // The balance goes 1000 + 100 = 1100 once the right code goes through.
        assertEquals(0, new BigDecimal("1100").compareTo(me.balance));

        tapText(recharge, "充值记录");
        driver.settle();
        // The record names the card by the last four digits of the card number bound in ysCard.
        assertTrue(screen(recharge), shows(recharge, "余额充值(银行卡0128)") && shows(recharge, "支付成功")
                && shows(recharge, "¥100.00"));
    }
}
