/*
 * Drives the login screen end to end under Robolectric against a FakeServer started fresh before
 * every test and stopped after it, so accounts and tokens changed by one test do not carry into
 * the next. Each test types into fields through Steps.type and taps through ScreenSteps, then
 * calls driver.settle so the looper and the server's reply run before the next assertion. Results
 * are read from three places: the toast, the account record the server holds, and the values
 * SpHelper stored. A successful login is detected through Steps.nextStart, which returns the
 * Intent for the main screen without building that screen.
 */
package com.dordatec.client.main.account;

import static com.dordatec.client.main.account.Steps.type;
import static com.dordatec.test.ScreenSteps.open;
import static com.dordatec.test.ScreenSteps.shows;
import static com.dordatec.test.ScreenSteps.tap;
import static com.dordatec.test.ScreenSteps.tapText;
import static com.dordatec.test.ScreenSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.dordatec.client.main.R;
import com.dordatec.client.main.ui.login.LoginActivity;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in (LoginActivity): consent, field checks, mobileLogin, stored login, cancelling accounts. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private FakeServer server;
    /**
     * One driver per test instance; JUnit 4 builds a new instance for each test method, so no
     * screen state carries over between tests.
     */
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
    public void logInFromLauncherLandsOnMainScreen() {
        Activity launcher = driver.launch();
        tapText(launcher, "同意");
        Activity login = driver.settle();
        assertTrue(login instanceof LoginActivity);

        type(login, R.id.et_phone_number, "13800000000");
        type(login, R.id.et_password, "123456");
        tap(login, R.id.btn_login);
        // Settling lets the tap's handling run, so the privacy dialog is on screen before its text
        // is read below.
        driver.settle();
        // The box is not ticked: the privacy dialog comes first.
        assertTrue(String.join("", AppDriver.texts(login)).contains("我们非常重视您的个人信息和隐私保护"));
        tapText(login, "同意");

        // nextStart only records the main screen's Intent instead of creating it, and it returns
        // only after the login reply has been handled, so the stored values checked below are
        // already written.
        assertEquals(Steps.MAIN, Steps.nextStart().getComponent().getClassName());
        // Agreeing in the dialog also ticks the consent box, so a second login would skip the
        // dialog.
        assertTrue(((CheckBox) login.findViewById(R.id.cb_box)).isChecked());
        String token = server.account("13800000000").token;
        // The stored token must be the one the server holds for the seed account; the second key
        // carries the same token with a bearer prefix.
        assertEquals(token, SpHelper.decodeString("token"));
        assertEquals("bearer " + token, SpHelper.decodeString("Javatoken"));
        assertEquals("2", SpHelper.decodeString("uid"));
        assertTrue(SpHelper.decodeBoolean("isLogin"));
    }

    @Test
    public void refusedLoginsStayOnTheLoginScreen() {
        Activity login = open(driver, "/main/LoginActivity");

        tap(login, R.id.btn_login);
        driver.settle();
        assertEquals("请输入手机号或ID", toast());
        type(login, R.id.et_phone_number, "10000002"); // the user's ID works like the phone number
        tap(login, R.id.btn_login);
        driver.settle();
        assertEquals("请输入密码", toast());

        // Declining the privacy dialog logs nobody in.
        type(login, R.id.et_password, "wrong1");
        tap(login, R.id.btn_login);
        driver.settle();
        tapText(login, "不同意");
        driver.settle();
        assertFalse(shows(login, "不同意"));
        assertFalse(((CheckBox) login.findViewById(R.id.cb_box)).isChecked());

        // With the box ticked the request goes out; the server's message is shown.
        ((CheckBox) login.findViewById(R.id.cb_box)).setChecked(true);
        tap(login, R.id.btn_login);
        // assertSame proves that no new screen came up after the refused request.
        assertSame(login, driver.settle());
        assertEquals("密码错误", toast());
        assertFalse(SpHelper.decodeBoolean("isLogin"));
        // A refused login leaves the stored token empty and the login flag false.
        assertEquals("", SpHelper.decodeString("token"));
    }

    @Test
    public void accountBeingCancelledCanBeTakenBack() {
        FakeServer.Account a = server.account("13800000000");
        // Marking the account as being cancelled makes the server answer the login with the
        // frozen-account notice instead of a token.
        a.cancelling = true;
        Activity login = open(driver, "/main/LoginActivity");
        ((CheckBox) login.findViewById(R.id.cb_box)).setChecked(true);
        type(login, R.id.et_phone_number, "13800000000");
        type(login, R.id.et_password, "123456");

        tap(login, R.id.btn_login);
        assertSame(login, driver.settle());
        assertTrue(shows(login, "正在注销中，您的账号已冻结"));
        assertFalse(SpHelper.decodeBoolean("isLogin"));

        // Taking the cancellation back clears the flag on the server's account, so the next tap on
        // login succeeds with the same password.
        tapText(login, "取消注销");
        driver.settle();
        assertEquals("已取消注销，请重新登录", toast());
        assertFalse(a.cancelling);
        assertFalse(shows(login, "正在注销中，您的账号已冻结"));

        tap(login, R.id.btn_login);
        assertEquals(Steps.MAIN, Steps.nextStart().getComponent().getClassName());
        assertEquals(a.token, SpHelper.decodeString("token"));
        assertTrue(SpHelper.decodeBoolean("isLogin"));
    }
}
