/*
 * Checks two server replies that the app turns into whole screens instead of toasts: an expired
 * login and maintenance. Both tests act through an ordinary form, the trade-password form and the
 * login form, so the reply comes through the app's usual request path, and driver.settle returns
 * the screen that reply opened. The server's state is changed before the tap, with a fresh login
 * for the same account or a maintenance text.
 */
package com.dordatec.client.main.account;

import static com.dordatec.client.main.account.Steps.type;
import static com.dordatec.test.ScreenSteps.loggedIn;
import static com.dordatec.test.ScreenSteps.open;
import static com.dordatec.test.ScreenSteps.tap;
import static com.dordatec.test.ScreenSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.dordatec.client.main.R;
import com.dordatec.client.main.ui.app.LoginInvalidActivity;
import com.dordatec.client.main.ui.app.MaintenanceActivity;
import com.dordatec.client.main.ui.login.LoginActivity;
import com.dordatec.common.utils.route.RouteUtil;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Replies that HttpCallback turns into pages: login expired (ret -1) and maintenance (ret -8888). */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = FakeServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void expiredLoginOpensLoginInvalidThenLoginScreen() {
        FakeServer.Account a = loggedIn(server);
        server.login(a); // logged in elsewhere: the stored token no longer works
        // Mode 3 of the password screen sends its request with the stored token, so it serves to
        // provoke the expired reply.
        RouteUtil.INSTANCE.forwardForgetPwd(3, "");
        Activity trade = driver.settle();
        // Values that pass every local check, so the request reaches the server.
        type(trade, R.id.et_code, "123456");
        type(trade, R.id.et_password, "135790");
        type(trade, R.id.et_confirm_password, "135790");
        tap(trade, R.id.btn_login);
        Activity invalid = driver.settle();

        assertTrue(invalid instanceof LoginInvalidActivity);
        assertEquals("登录已失效，请重新登录", text(invalid, R.id.content));
        // The trade password keeps its seed value: the server refused the request without changing
        // it.
        assertEquals("666666", a.paypwd);

        // Confirming on the expired-login page opens the login screen, closes the page and clears
        // the stored login, as the checks below show.
        tap(invalid, R.id.btn_confirm);
        Activity login = driver.settle();
        assertTrue(login instanceof LoginActivity);
        assertTrue(invalid.isFinishing());
        assertFalse(SpHelper.decodeBoolean("isLogin"));
        assertEquals("", SpHelper.decodeString("token"));
    }

    @Test
    public void maintenanceReplyOpensMaintenancePage() {
        Activity login = open(driver, "/main/LoginActivity");
        // The maintenance text is HTML; the page must show it as text with the tags removed, which
        // the contains checks below require.
        server.setMaintenance("<p>系统<b>升级</b>中</p><p>预计10:00恢复</p>");
        ((CheckBox) login.findViewById(R.id.cb_box)).setChecked(true);
        type(login, R.id.et_phone_number, "13800000000");
        type(login, R.id.et_password, "123456");
        tap(login, R.id.btn_login);
        Activity page = driver.settle();

        assertTrue(page instanceof MaintenanceActivity);
        String shown = text(page, R.id.tvContent);
        // The shown text is the assertion message, so a failure prints what the page held.
        assertTrue(shown, shown.contains("系统升级中") && shown.contains("预计10:00恢复") && !shown.contains("<"));
        assertFalse(SpHelper.decodeBoolean("isLogin"));
    }
}
