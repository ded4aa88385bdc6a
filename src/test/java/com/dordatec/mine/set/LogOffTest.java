/*
 * Drives the account log-off screen in Robolectric against a FakeServer. The main test reaches it
 * through the real launcher, login, the mine tab and settings. It then requests an SMS code, types
 * a reason, uploads a photo and confirms. It checks the landing on the login screen, the cleared
 * login flag, the server's recorded request, and the refusal when logging in again. The second
 * test confirms with no code and then with a wrong one, and checks that the account, the request
 * record and the login flag are left unchanged.
 */
package com.dordatec.mine.set;

import static com.dordatec.mine.set.Ui.loggedIn;
import static com.dordatec.mine.set.Ui.open;
import static com.dordatec.mine.set.Ui.pickPhoto;
import static com.dordatec.mine.set.Ui.shows;
import static com.dordatec.mine.set.Ui.tap;
import static com.dordatec.mine.set.Ui.tapText;
import static com.dordatec.mine.set.Ui.text;
import static com.dordatec.mine.set.Ui.toast;
import static com.dordatec.mine.set.Ui.type;
import static com.dordatec.mine.set.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.dordatec.client.main.ui.home.MainActivity;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.mine.R;
import com.dordatec.mine.ui.set.LogOffActivity;
import com.dordatec.server.FakeServer;
import com.dordatec.server.ServiceApi;
import com.dordatec.server.SettingsApi;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Log off the account (/mine/LogOffActivity, from settings): SMS code, reason, photo, confirm. */
@RunWith(RobolectricTestRunner.class)
public class LogOffTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Ui.freshClicks();
        server = FakeServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void logOffFromSettingsThenLoginSaysTheAccountIsBeingCancelled() throws Exception {
        // The account is looked up by phone, but login below uses its userCode; the phone is typed
        // only for the second login attempt.
        FakeServer.Account a = server.account("13800000000");
        // Launcher, consent, login with the user's ID, then the mine tab's 设置.
        Activity launcher = driver.launch();
        tapText(launcher, "同意");
        Activity first = driver.settle();
        type(first, com.dordatec.client.main.R.id.et_phone_number, a.userCode);
        type(first, com.dordatec.client.main.R.id.et_password, "123456");
        tap(first, com.dordatec.client.main.R.id.btn_login);
        driver.settle();
        // The second 同意 answers a dialog shown after the login tap, before MainActivity appears.
        tapText(first, "同意");
        // driver.settle() is called again on each poll until the top activity is MainActivity.
        until(() -> driver.settle() instanceof MainActivity);
        Activity main = driver.top();
        tap(main.findViewById(com.dordatec.client.main.R.id.navView).findViewById(com.dordatec.client.main.R.id.navigation_mine));
        driver.settle();
        tap(main, com.dordatec.client.main.R.id.ivSetting);
        Activity set = driver.settle();
        tap(set, R.id.tvLogoff);
        Activity off = driver.settle();
        assertTrue(off instanceof LogOffActivity);
        // The phone is masked to 138****0000, keeping three leading and four trailing digits.
        assertEquals("手机号：138****0000", text(off, R.id.tvCell));

        tap(off, R.id.tvGetCode);
        driver.settle();
        until(() -> "验证码已发送".equals(toast()));
        assertEquals("验证码已发送", toast());
        String code = server.lastSms(a.mobile);
        assertNotNull(code);
        // While the countdown runs, the button shows its seconds and is disabled, so a second code
        // cannot be requested.
        assertTrue(text(off, R.id.tvGetCode).endsWith("s后重新获取"));
        assertFalse(off.findViewById(R.id.tvGetCode).isEnabled());

        type(off, R.id.etCode, code);
        // The trailing space is not counted: the counter reads 4/200 and the stored note is 不再使用.
        type(off, R.id.etContent, "不再使用 ");
        assertEquals("4/200", text(off, R.id.tvWordCount));
        tap(off, R.id.flUpload);
        pickPhoto();
        // Waits for the upload before confirming, so the request carries file_path. As the first
        // upload to this server, its path ends in /uploads/1.jpg.
        until(() -> ServiceApi.uploads(server).size() == 1);

        tap(off, R.id.tvConfirm);
        driver.settle();
        assertTrue(shows(off, "注销申请提交后,账号将被冻结, 7天后自动完成注销, 请确认是否注销账号"));
        tapText(off, "确定");
        Activity login = driver.settle();
        until(() -> "注销申请已提交".equals(toast()));
        assertEquals("注销申请已提交", toast());
        // The login class is compared by name and not through a class literal.
        assertEquals("com.dordatec.client.main.ui.login.LoginActivity", login.getClass().getName());
        assertTrue(off.isFinishing());
        assertFalse(SpHelper.decodeBoolean("isLogin"));
        // cancelling is set on the server account, while isLogin is cleared in the app's stored
        // settings.
        assertTrue(a.cancelling);
        Map<String, String> request = SettingsApi.logOff(server, a.userId);
        assertEquals(code, request.get("code"));
        assertEquals("不再使用", request.get("note"));
        assertEquals("http://127.0.0.1:" + server.port() + "/uploads/1.jpg", request.get("file_path"));

        // Logging in again gets the "being cancelled" reply the login screen handles.
        ((CheckBox) login.findViewById(com.dordatec.client.main.R.id.cb_box)).setChecked(true);
        type(login, com.dordatec.client.main.R.id.et_phone_number, "13800000000");
        type(login, com.dordatec.client.main.R.id.et_password, "123456");
        tap(login, com.dordatec.client.main.R.id.btn_login);
        // The reply keeps the login screen on top and shows the frozen-account message; isLogin
        // stays false.
        assertSame(login, driver.settle());
        assertTrue(shows(login, "正在注销中，您的账号已冻结"));
        assertFalse(SpHelper.decodeBoolean("isLogin"));
    }

    @Test
    public void aWrongCodeKeepsTheAccount() {
        // Unlike the first test, this one starts logged in and opens the screen by route.
        FakeServer.Account a = loggedIn(server);
        Activity off = open(driver, "/mine/LogOffActivity");

        // No code asked for and none typed.
        tap(off, R.id.tvConfirm);
        driver.settle();
        tapText(off, "确定");
        // With no code, confirming stays on the screen and the server's refusal comes back as
        // 验证码错误.
        assertSame(off, driver.settle());
        until(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());

        tap(off, R.id.tvGetCode);
        driver.settle();
        String code = server.lastSms(a.mobile);
        // Picks whichever of the two fixed codes differs from the one sent, so the typed code is
        // wrong whatever the server generated.
        type(off, R.id.etCode, code.equals("111111") ? "222222" : "111111");
        tap(off, R.id.tvConfirm);
        driver.settle();
        tapText(off, "确定");
        assertSame(off, driver.settle());
        until(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        assertFalse(a.cancelling);
        // A refused code leaves no log-off request on the server and keeps the app logged in.
        assertNull(SettingsApi.logOff(server, a.userId));
        assertTrue(SpHelper.decodeBoolean("isLogin"));
    }
}
