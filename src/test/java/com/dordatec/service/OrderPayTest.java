/*
 * Drives OrderHelper's payment sheet and order actions against the fake server from a logged-in
 * TaskActivity. goPay opens the sheet for one order and amount and registers a callback. That
 * callback appends "type paid" to results and shows OrderSucPopup, so results lists every finished
 * payment in order. The tests cover paying by balance with the trade password, amounts too large
 * for the balance or shopping card, WeChat and Alipay outcomes, picking a bank card, and cancel,
 * delete and receipt with their refusals. After each case they check the order's state and the
 * account balance on the server.
 */
package com.dordatec.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.dordatec.client.main.ui.home.TaskActivity;
import com.dordatec.common.R;
import com.dordatec.common.activity.HWebViewActivity;
import com.dordatec.common.bean.YsMyBankListBean;
import com.dordatec.common.dialog.OrderSucPopup;
import com.dordatec.common.helper.OrderHelper;
import com.dordatec.server.FakeServer;
import com.dordatec.server.ServiceApi;
import com.dordatec.test.AppDriver;
import com.dordatec.test.ScreenSteps;
import com.lxj.xpopup.interfaces.SimpleCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Paying a shop order with OrderHelper, as the goods order screens (not in this code) call it from
 * a logged-in screen, and showing the result the way they do, with OrderSucPopup.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();
    /**
     * One "type paid" entry per payment callback, compared through its "[a, b]" toString form.
     */
    private final List<String> results = new ArrayList<>();
    /**
     * The host activity opened in setUp; the goPay callback loads the result popup into it.
     */
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        ScreenSteps.freshTaps();
        server = FakeServer.start();
        ScreenSteps.loggedIn(server);
        // Any screen of the logged-in app can host the sheet; TaskActivity is used here.
        ActivityUtils.startActivity(TaskActivity.class);
        screen = driver.settle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void payWithTheBalanceAndTheTradePassword() {
        goPay("1001", "99.00");
        String sheet = Steps.screen(screen);
        assertTrue(sheet, sheet.contains("¥99.00"));
        // Available amounts come from the seeded account: balance 1000.00 and shopping card 50.00.
        assertTrue(sheet, sheet.contains("|微信支付|支付宝支付|余额  (可用: 1000.00)|购物卡  (可用: 50.00)|银行卡支付|"));

        // Confirming before a method is chosen only shows a toast.
        ScreenSteps.tap(screen.findViewById(R.id.tvConfirm));
        assertEquals("请选择支付方式", ScreenSteps.toast());
        ScreenSteps.tap(screen.findViewById(R.id.tvPayBalance));
        ScreenSteps.tap(screen.findViewById(R.id.tvConfirm));
        String ask = Steps.screen(screen);
        assertTrue(ask + " " + ScreenSteps.toast(), ask.contains("为保障您的财产安全, 请输入交易密码"));

        // A wrong password leaves the order in "payment" and calls no callback, so the sheet is
        // opened again before the retry.
        password("123456");
        assertEquals("交易密码错误", ScreenSteps.toast());
        assertEquals("payment", ServiceApi.order(server, "1001").state);

        goPay("1001", "99.00");
        ScreenSteps.tap(screen.findViewById(R.id.tvPayBalance));
        ScreenSteps.tap(screen.findViewById(R.id.tvConfirm));
        // The right password pays: the order moves to "delivery" and the balance drops from
        // 1000.00 by 99.00 to 901.00.
        password("666666");

        assertEquals("[PAY_BALANCE true]", results.toString());
        assertTrue(Steps.screen(screen).contains("支付成功"));
        assertEquals("delivery", ServiceApi.order(server, "1001").state);
        assertEquals(new BigDecimal("901.00"), server.account(Steps.MOBILE).balance);
    }

    @Test
    public void notEnoughMoneyAndWeChatOrAlipayLeaveTheOrderUnpaid() {
        goPay("1002", "2000.00");
        // 2000.00 is more than both the balance (1000.00) and the card (50.00), so choosing either
        // one only toasts.
        ScreenSteps.tap(screen.findViewById(R.id.tvPayBalance));
        assertEquals("余额不足", ScreenSteps.toast());
        ScreenSteps.tap(screen.findViewById(R.id.tvPayCzk));
        assertEquals("购物卡余额不足", ScreenSteps.toast());

        ScreenSteps.tap(screen.findViewById(R.id.tvPayWx));
        ScreenSteps.tap(screen.findViewById(R.id.tvConfirm));
        // Settling lets the WeChat attempt fail, because WeChat is not installed; the callback
        // reports PAY_WX false and the failure popup shows.
        driver.settle();
        assertEquals("请先安装微信", ScreenSteps.toast());
        assertEquals("[PAY_WX false]", results.toString());
        assertTrue(Steps.screen(screen).contains("支付失败"));

        goPay("1002", "2000.00");
        ScreenSteps.tap(screen.findViewById(R.id.tvPayAli));
        ScreenSteps.tap(screen.findViewById(R.id.tvConfirm));
        Activity alipay = driver.settle();
        assertTrue(alipay instanceof HWebViewActivity);
        // Alipay is paid in a web screen loading the gateway URL, which carries the server's trade
        // number and the amount.
        String url = WebPagesTest.shadow(alipay).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://openapi.alipay.com/gateway.do?app_id="));
        assertTrue(url, url.contains("out_trade_no=202401050002&total_amount=2000.00"));
        // Opening the Alipay page already reports PAY_ALI false, and neither the order nor the
        // balance changes.
        assertEquals("[PAY_WX false, PAY_ALI false]", results.toString());
        assertEquals("payment", ServiceApi.order(server, "1002").state);
        assertEquals(new BigDecimal("1000.00"), server.account(Steps.MOBILE).balance);
    }

    @Test
    public void bankCardIsPickedFromTheCardListThenTheCodePopupAsks() {
        goPay("1001", "99.00");
        ScreenSteps.tap(screen.findViewById(R.id.llBank));
        ScreenSteps.tap(screen.findViewById(R.id.tvConfirm));

        // The channel's card list opens in pick mode; the user picks card 5.
        ShadowActivity.IntentForResult cards = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.dordatec.mine.ys.YsBankCardActivity", cards.intent.getComponent().getClassName());
        assertTrue(cards.intent.getBundleExtra("bundle").getBoolean("toBool"));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // played here
        // The card's phone number 13800000000 is what the popup later shows masked as 138****0000.
        YsMyBankListBean card = new YsMyBankListBean(1, "13800000000", "b1", "工商银行", "1",
                "6222020000001234", "1", "", "5", "测试用户", "2");
        // The picked card comes back under the "M_BEAN" extra, as the card list returns it.
        shadowOf(screen).receiveResult(cards.intent, Activity.RESULT_OK, new Intent().putExtra("M_BEAN", card));
        driver.settle();

        String popup = Steps.screen(screen);
        assertTrue(popup, popup.contains("¥99.00"));
        assertTrue(popup, popup.contains("预留手机验证码(手机号: 138****0000)"));
        // Until the code is entered, nothing is paid.
        assertEquals("payment", ServiceApi.order(server, "1001").state);
    }

    @Test
    public void cancelDeleteAndConfirmReceipt() {
        // A one-element array lets the lambdas count successful callbacks; each returns null
        // because the callback returns nothing.
        int[] done = new int[1];
        OrderHelper.INSTANCE.orderCancel("1002", () -> {
            done[0]++;
            return null;
        });
        driver.settle();
        assertEquals("订单已取消", ScreenSteps.toast());
        assertEquals("cancel", ServiceApi.order(server, "1002").state);

        OrderHelper.INSTANCE.orderDelete("1002", () -> {
            done[0]++;
            return null;
        });
        driver.settle();
        assertEquals("订单已删除", ScreenSteps.toast());
        assertNull(ServiceApi.order(server, "1002"));

        OrderHelper.INSTANCE.orderReceipt("1003", () -> {
            done[0]++;
            return null;
        });
        driver.settle();
        assertEquals("已确认收货", ScreenSteps.toast());
        assertEquals("comment", ServiceApi.order(server, "1003").state);
        // Cancel of 1002, delete of the cancelled 1002 and receipt of 1003 each succeeded once.
        assertEquals(3, done[0]);

        // An unpaid order can't be deleted, a done one can't be cancelled: message only.
        OrderHelper.INSTANCE.orderDelete("1001", () -> {
            done[0]++;
            return null;
        });
        driver.settle();
        assertEquals("该订单不能删除", ScreenSteps.toast());
        OrderHelper.INSTANCE.orderCancel("1004", () -> {
            done[0]++;
            return null;
        });
        driver.settle();
        assertEquals("该订单不能取消", ScreenSteps.toast());
        // Refused actions only toast and never call back, so the count stays at 3 and order 1001
        // still exists.
        assertEquals(3, done[0]);
        assertNotNull(ServiceApi.order(server, "1001"));
    }

    private void goPay(String orderId, String money) {
        // Each call registers a new callback that records the result and shows the success or
        // failure popup.
        OrderHelper.INSTANCE.orderGoPay(orderId, money, (type, paid, bean, msg) -> {
            results.add(type + " " + paid);
            OrderSucPopup.Companion.load(screen, paid, new SimpleCallback(), 3000);
            return null;
        });
        // Settling lets the sheet load and show before the test taps it.
        driver.settle();
    }

    /**
     * No confirm button is tapped: setting the six digits and settling is enough for the screen to
     * submit them.
     */
    private void password(String pwd) {
        ((EditText) screen.findViewById(R.id.edPwd)).setText(pwd);
        driver.settle();
    }
}
