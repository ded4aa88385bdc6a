/*
 * Exercises ForgetPwdActivity in each mode it is opened with through RouteUtil.forwardForgetPwd,
 * checking the title, which field groups are visible, the order in which empty or wrong fields are
 * reported, and what the FakeServer account holds afterwards. openMode starts the screen and
 * returns it once the driver settles; confirmToast taps the confirm button and compares the
 * resulting toast. A chain of confirmToast calls, each after one more field is filled, proves that
 * the checks run in a fixed order and stop at the first failure. Modes 2 and 3 need
 * loggedIn(server) first, since they act for the stored user instead of a typed number, and SMS
 * codes are read back from the server with lastSms.
 */
package com.dordatec.client.main.account;

import static com.dordatec.client.main.account.Steps.type;
import static com.dordatec.test.ScreenSteps.loggedIn;
import static com.dordatec.test.ScreenSteps.open;
import static com.dordatec.test.ScreenSteps.tap;
import static com.dordatec.test.ScreenSteps.tapText;
import static com.dordatec.test.ScreenSteps.text;
import static com.dordatec.test.ScreenSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.dordatec.client.main.R;
import com.dordatec.client.main.ui.login.ForgetPwdActivity;
import com.dordatec.common.utils.route.RouteUtil;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** ForgetPwdActivity in its three modes: forgot (1), change login password (2), trade password (3). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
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

    private Activity openMode(int mode) {
        // The second argument is passed empty here; the mode alone selects the title and the
        // visible field groups.
        RouteUtil.INSTANCE.forwardForgetPwd(mode, "");
        return driver.settle();
    }

    private static boolean shown(Activity a, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Every check of the form goes through the confirm button, which keeps the id btn_login in
     * every mode.
     */
    private void confirmToast(Activity a, String expected) {
        tap(a, R.id.btn_login);
        driver.settle();
        assertEquals(expected, toast());
    }

    @Test
    public void forgotPasswordFromLoginScreenThenNewPasswordLogsIn() {
        Activity login = open(driver, "/main/LoginActivity");
        tapText(login, "忘记密码");
        Activity forget = driver.settle();
        assertTrue(forget instanceof ForgetPwdActivity);
        assertEquals("忘记密码", text(forget, R.id.titleView));
        // Mode 1 hides the old-password group and asks for the phone number and SMS code instead.
        assertFalse(shown(forget, R.id.fl_old_password));

        type(forget, R.id.et_phone_number, "13800000000");
        tap(forget, R.id.tv_vcode);
        driver.settle();
        assertEquals("验证码已发送", toast());
        // After a code is sent the button shows a countdown of whole seconds; a regex is used
        // because the exact second shown depends on how far the clock has moved.
        assertTrue(text(forget, R.id.tv_vcode).matches("\\d+s后重新获取"));
        // The typed code is the one the server recorded for that number, so the request passes the
        // server's code check.
        type(forget, R.id.et_code, server.lastSms("13800000000"));
        type(forget, R.id.et_password, "newpass1");
        type(forget, R.id.et_confirm_password, "newpass1");
        confirmToast(forget, "密码修改成功");
        // Success closes this screen, leaving the login screen that opened it underneath for the
        // login below.
        assertTrue(forget.isFinishing());

        ((CheckBox) login.findViewById(R.id.cb_box)).setChecked(true);
        type(login, R.id.et_phone_number, "13800000000");
        type(login, R.id.et_password, "newpass1");
        tap(login, R.id.btn_login);
        assertEquals(Steps.MAIN, Steps.nextStart().getComponent().getClassName());
        assertTrue(SpHelper.decodeBoolean("isLogin"));
        assertEquals(server.account("13800000000").token, SpHelper.decodeString("token"));
    }

    @Test
    public void forgotPasswordChecksItsFields() {
        Activity forget = openMode(1);

        tap(forget, R.id.tv_vcode);
        driver.settle();
        assertEquals("请输入手机号码", toast());
        // Six digits is too short for a phone number, so the format check fails before any request
        // is sent.
        type(forget, R.id.et_phone_number, "138000");
        tap(forget, R.id.tv_vcode);
        driver.settle();
        assertEquals("请输入正确的手机号码", toast());
        type(forget, R.id.et_phone_number, "13700000000");
        tap(forget, R.id.tv_vcode);
        driver.settle();
        assertEquals("该手机号未注册", toast());
        // A refused send leaves the button on its idle label: no countdown starts.
        assertEquals("获取验证码", text(forget, R.id.tv_vcode));

        // From here each step fills one more field, and each toast names the first field that is
        // still empty or wrong.
        type(forget, R.id.et_phone_number, "");
        confirmToast(forget, "请输入手机号码");
        type(forget, R.id.et_phone_number, "13800000000");
        confirmToast(forget, "请输入验证码");
        type(forget, R.id.et_code, "000000");
        confirmToast(forget, "请输入密码");
        type(forget, R.id.et_password, "12345");
        // Five characters falls below the 6-12 range; the nine characters typed next pass it.
        confirmToast(forget, "请输入6-12位密码");
        type(forget, R.id.et_password, "123456789");
        confirmToast(forget, "请输入确认密码");
        type(forget, R.id.et_confirm_password, "123456780");
        confirmToast(forget, "两次输入密码不一致");
        type(forget, R.id.et_confirm_password, "123456789");
        // Every local check has passed, so the request goes out and the server rejects the code
        // 000000, leaving the stored password at the seed value checked below.
        confirmToast(forget, "验证码错误");
        assertFalse(forget.isFinishing());
        assertEquals("123456", server.account("13800000000").password);
    }

    /**
     * Mode 2 only validates: ForgetPwdActivity.doConfirm has no request for it, and no HTTP util
     * method fits (MineHttpUtil.hPwdChange needs an SMS code this mode does not ask for;
     * JMainHttpUtil.changeLoginPwd belongs to the Java API's own login), so it is left as it is.
     */
    @Test
    public void changeLoginPasswordValidatesOnly() {
        FakeServer.Account a = loggedIn(server);
        Activity change = openMode(2);
        assertEquals("修改登录密码", text(change, R.id.titleView));
        assertEquals("修改", text(change, R.id.btn_login));
        assertFalse(shown(change, R.id.fl_phone_number));
        assertFalse(shown(change, R.id.fl_code));
        assertTrue(shown(change, R.id.fl_old_password));

        confirmToast(change, "请输入当前登录密码");
        type(change, R.id.et_old_password, "123456");
        confirmToast(change, "请输入新登录密码");
        type(change, R.id.et_password, "abc");
        confirmToast(change, "请输入6-12位密码");
        type(change, R.id.et_password, "abc12345");
        confirmToast(change, "请再次输入新登录密码");
        type(change, R.id.et_confirm_password, "abc1234");
        confirmToast(change, "两次输入密码不一致");
        type(change, R.id.et_confirm_password, "abc12345");
        // The count is taken here so the final tap can be shown to add no toast at all; comparing
        // toast texts could not tell a new toast from the earlier mismatch message.
        int toasts = ShadowToast.shownToastCount();
        tap(change, R.id.btn_login);
        assertSame(change, driver.settle());
        assertEquals(toasts, ShadowToast.shownToastCount()); // no request, no message
        assertFalse(change.isFinishing());
        assertEquals("123456", a.password);
    }

    @Test
    public void changeTradePasswordWithSmsCode() {
        FakeServer.Account a = loggedIn(server);
        Activity trade = openMode(3);
        assertEquals("修改交易密码", text(trade, R.id.titleView));
        assertEquals("请输入6位交易密码, 仅限数字", text(trade, R.id.tv_hint));
        assertFalse(shown(trade, R.id.fl_phone_number));
        assertTrue(shown(trade, R.id.fl_code));

        tap(trade, R.id.tv_vcode); // goes to the logged-in user's number
        driver.settle();
        assertEquals("验证码已发送", toast());
        // The code is fetched for the account's own mobile, since mode 3 has no number field to
        // type one into.
        type(trade, R.id.et_code, server.lastSms(a.mobile));
        type(trade, R.id.et_password, "135790");
        type(trade, R.id.et_confirm_password, "135790");
        confirmToast(trade, "交易密码修改成功");
        assertTrue(trade.isFinishing());
        // The server's trade password now holds the new six digits.
        assertEquals("135790", a.paypwd);
    }

    @Test
    public void tradePasswordChecksItsFields() {
        FakeServer.Account a = loggedIn(server);
        Activity trade = openMode(3);

        confirmToast(trade, "请输入验证码");
        type(trade, R.id.et_code, "000000");
        confirmToast(trade, "请输入新交易密码");
        type(trade, R.id.et_password, "1234567"); // six digits at most
        // The field keeps only the first six characters, so the seven typed digits 1234567 read
        // back as 123456.
        assertEquals("123456", text(trade, R.id.et_password));
        confirmToast(trade, "请再次输入新交易密码");
        // 123457 differs from the kept 123456 in its last digit, so the mismatch message comes
        // next.
        type(trade, R.id.et_confirm_password, "123457");
        confirmToast(trade, "两次输入密码不一致");
        type(trade, R.id.et_confirm_password, "123456");
        confirmToast(trade, "验证码错误");
        // The server refused the code, so the trade password stays at the seed account's value.
        assertEquals("666666", a.paypwd);
    }
}
