/*
 * Opens the shared dialogs from the screens that raise them, against a fake server, and answers
 * them as a user would. Two tests walk a screen from login or a purchase through its dialogs and
 * then check the server's account state. The third test calls the popups' Companion load methods
 * directly on the about screen and records their callbacks in one list, which proves what ran and
 * in what order. clickLink and nextWebTitle work as a pair: a link tap starts the web screen, and
 * the next started intent carries its webTitle.
 */
package com.dordatec.common.dialog;

import static com.dordatec.test.ScreenSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dordatec.common.R;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The shared dialogs of com.dordatec.common, opened and answered in the screens that use them. */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogsTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        freshTaps();
        server = FakeServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** PrivacyDialog's agreement links, and HConfirmDialog's cancel button, which runs nothing. */
    @Test
    public void loginPrivacyLinksAndCancellingNotice() {
        FakeServer.Account a = server.account("13800000000");
        // A freezing account makes login answer with the cancelling notice instead of entering the
        // app.
        a.cancelling = true;
        Activity login = open(driver, "/main/LoginActivity");
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // The agreement box is still unticked, so the tap brings up the privacy dialog whose links
        // are tested next.
        tap(login, R.id.btn_login);

        clickLink(login, "《WM噪音分贝检测用户协议》");
        assertEquals(16, nextWebTitle());
        clickLink(login, "《用户隐私协议》");
        assertEquals(15, nextWebTitle());

        // Accepting ticks the box and continues the login, which now meets the frozen account.
        tapText(login, "同意");
        until(() -> shows(login, "正在注销中，您的账号已冻结"));
        assertTrue(((CheckBox) login.findViewById(R.id.cb_box)).isChecked());
        tapText(login, "知道了");
        driver.settle();
        assertFalse(shows(login, "正在注销中，您的账号已冻结"));
        // The notice's button only closes it: the account stays cancelling and login stays on top.
        assertTrue(a.cancelling);
        assertEquals(login, driver.top());
    }

    /** Buying a shopping card: PShopPayDialog picks the balance, CommonPwdDialog takes the trade password. */
    @Test
    public void shoppingCardPaidWithBalanceThroughPayAndPasswordDialogs() {
        FakeServer.Account a = loggedIn(server);
        // A balance of 50 is below the 100 the card costs, so the first payment attempt must fail.
        a.balance = new BigDecimal("50");
        Activity czk = open(driver, "/mine/CzkRechargeActivity");
        tap(czk, R.id.tvSelect);
        until(() -> shows(czk, "绿意生活馆"));
        tapRow(czk, "绿意生活馆");
        tapRow(czk, "银卡");
        tap(czk, R.id.tvCheckLink);
        tap(czk, R.id.tvConfirm);

        // The pay dialog shows the balance with two decimals: 50 becomes 50.00.
        until(() -> shows(czk, "(可用: 50.00)"));
        assertTrue(shows(czk, "¥100"));
        assertFalse(shows(czk, "支付宝支付")); // the screen hides Alipay and the card itself
        tapText(czk, "确定");
        // Confirming with no method chosen is refused before any balance check.
        assertEquals("请选择支付方式", toast());
        tap(onTop(czk, R.id.tvPayBalance));
        assertEquals("余额不足", toast());
        tap(onTop(czk, R.id.ivDismiss));
        assertFalse(shows(czk, "¥100"));

        // The balance is raised while no dialog is open, so the next confirm fetches the new
        // balance, as 1000.00 shows.
        a.balance = new BigDecimal("1000");
        tap(czk, R.id.tvConfirm);
        until(() -> shows(czk, "(可用: 1000.00)"));
        tap(onTop(czk, R.id.tvPayBalance));
        tapText(czk, "确定");
        assertTrue(shows(czk, "为保障您的财产安全, 请输入交易密码"));
        EditText pwd = (EditText) onTop(czk, R.id.edPwd);
        // The password is typed one character at a time, as a keyboard would, so the dialog sees
        // each change; the purchase follows the sixth digit with no button tapped.
        for (char c : "666666".toCharArray()) pwd.append(String.valueOf(c));

        until(() -> "购买成功".equals(toast()));
        assertFalse(shows(czk, "为保障您的财产安全, 请输入交易密码"));
        // The balance drops by the 100 shown: 1000 − 100 = 900. compareTo ignores the scale, which
        // equals would compare.
        assertEquals(0, new BigDecimal("900").compareTo(a.balance));
        assertEquals(0, new BigDecimal("150").compareTo(a.cardPrice));
        until(() -> text(czk, R.id.tvTotal).equals("150.00"));

        // The paid-order notice closes by itself and tells its caller.
        List<String> closed = new ArrayList<>();
        OrderSucPopup.Companion.load(czk, true, new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                closed.add("suc");
            }
        }, 3000);
        until(() -> shows(czk, "支付成功"));
        until(() -> !closed.isEmpty());
        assertFalse(shows(czk, "支付成功"));
    }

    /** LinkInfoPopup shows the agreement the server holds; XToast and DConfirmDialog answer on the same screen. */
    @Test
    public void aboutScreenAgreementsAndNotices() {
        loggedIn(server);
        Activity settings = open(driver, "/mine/SettingMActivity");
        tap(settings, R.id.tvAbout);
        Activity about = driver.settle();
        assertEquals("com.dordatec.mine.ui.user.AboutUsActivity", about.getClass().getName());

        tap(about, R.id.tvLinkUser);
        // The popup's text comes from the agreement the server holds, so waiting on it shows the
        // fetch has finished.
        until(() -> shows(about, "用户协议：使用本应用即表示您同意遵守本协议的各项条款。"));
        assertTrue(shows(about, "用户协议"));
        tap(onTop(about, R.id.ivDismiss));
        assertFalse(shows(about, "用户协议："));
        tap(about, R.id.tvLinkPrivacy);
        until(() -> shows(about, "隐私协议：我们仅在提供服务所必需的范围内收集和使用您的信息。"));
        tap(onTop(about, R.id.ivDismiss));

        List<String> heard = new ArrayList<>();
        // XToast's onDismiss adds the first entry to heard; the later confirm dialogs share the
        // same list, so its final contents fix both order and count.
        XToast.Companion.load(about, "已复制到剪贴板", new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                heard.add("toast gone");
            }
        }, 3000);
        until(() -> shows(about, "已复制到剪贴板"));
        until(() -> !heard.isEmpty());
        assertFalse(shows(about, "已复制到剪贴板"));

        confirm(about, heard);
        // Cancel closes the dialog without running the confirm action.
        tapText(about, "取消");
        assertFalse(shows(about, "确定清除缓存吗？"));
        confirm(about, heard);
        tapText(about, "确定");
        assertFalse(shows(about, "确定清除缓存吗？"));
        // There is exactly one "confirmed", because the cancelled dialog added nothing.
        assertEquals(List.of("toast gone", "confirmed"), heard);
    }

    /** A DConfirmDialog as the code's callers would show it (it has none yet). */
    private static void confirm(Activity a, List<String> heard) {
        // The last argument is the action run on confirm; it returns Unit.INSTANCE, as a Kotlin
        // function returning Unit must.
        DConfirmDialog.Companion.load(a, "提示", "确定清除缓存吗？", "取消", "确定", new SimpleCallback(), true, true, 0.75f,
                () -> {
                    heard.add("confirmed");
                    return Unit.INSTANCE;
                });
    }

    /** Taps a link in the popup's text, as LinkMovementMethod does for a touch on it. */
    private static void clickLink(Activity a, String link) {
        // The text must be a Spanned that holds ClickableSpans, or the cast fails.
        TextView tv = (TextView) onTop(a, R.id.tvContent);
        Spanned text = (Spanned) tv.getText();
        int at = text.toString().indexOf(link);
        // The clock moves a second forward before every click, so consecutive link clicks never
        // share one instant.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Calls the first ClickableSpan that overlaps the link's range directly, with no touch
        // event.
        text.getSpans(at, at + link.length(), ClickableSpan.class)[0].onClick(tv);
    }

    private static int nextWebTitle() {
        // Each call consumes one started intent and fails unless it targets PcWebActivity.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dordatec.client.main.ui.web.PcWebActivity", web.getComponent().getClassName());
        // 0 is returned when the intent has no webTitle extra.
        return web.getIntExtra("webTitle", 0);
    }
}
