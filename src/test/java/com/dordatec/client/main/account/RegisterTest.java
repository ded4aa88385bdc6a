/*
 * Covers the registration screen, reached from the login screen or routed to directly: sending the
 * SMS code, the countdown that disables the send button, the order of the field checks, and the
 * server's refusals. Each tap is followed by driver.settle so the request and its toast finish
 * before the assertion. The countdown is run through with the main looper's idleFor, which moves
 * Robolectric's clock without waiting in real time. PHONE is absent from the seed data, so a
 * successful run creates its account, and the second test can prove that none was made.
 */
package com.dordatec.client.main.account;

import static com.dordatec.client.main.account.Steps.type;
import static com.dordatec.test.ScreenSteps.open;
import static com.dordatec.test.ScreenSteps.tap;
import static com.dordatec.test.ScreenSteps.tapText;
import static com.dordatec.test.ScreenSteps.text;
import static com.dordatec.test.ScreenSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;

import com.dordatec.client.main.R;
import com.dordatec.client.main.ui.login.RegisterActivity;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Register (RegisterActivity): SMS code with its countdown, field checks, mobileRegister. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Not yet registered on the server: the send-code request is accepted for it, and
     * server.account(PHONE) stays null until registration succeeds.
     */
    private static final String PHONE = "13911112222";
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
    public void registerWithSmsCodeThenLogIn() {
        Activity login = open(driver, "/main/LoginActivity");
        tapText(login, "注册账号");
        Activity reg = driver.settle();
        assertTrue(reg instanceof RegisterActivity);
        assertEquals("注册账号", text(reg, R.id.titleView));

        type(reg, R.id.etPhone, PHONE);
        tap(reg, R.id.tvGetCode);
        driver.settle();
        assertEquals("验证码已发送", toast());
        // While the countdown runs, the button cannot be tapped again.
        assertFalse(reg.findViewById(R.id.tvGetCode).isEnabled());
        assertTrue(text(reg, R.id.tvGetCode).matches("\\d+s后重新获取"));
        // Idling the main looper for 59 seconds runs the countdown's remaining ticks, which puts
        // the button back on its idle label and enables it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("获取验证码", text(reg, R.id.tvGetCode));
        assertTrue(reg.findViewById(R.id.tvGetCode).isEnabled());

        type(reg, R.id.etSmsCode, server.lastSms(PHONE));
        type(reg, R.id.etPassword, "abc123");
        tap(reg, R.id.tvConfirm);
        driver.settle();
        assertEquals("注册成功", toast());
        // Registration success closes this screen, leaving the login screen underneath to log in
        // with the new account.
        assertTrue(reg.isFinishing());
        FakeServer.Account a = server.account(PHONE);
        assertNotNull(a);
        assertEquals("1", a.refereeId); // no invite code: the platform's 10000000

        ((CheckBox) login.findViewById(R.id.cb_box)).setChecked(true);
        type(login, R.id.et_phone_number, PHONE);
        type(login, R.id.et_password, "abc123");
        tap(login, R.id.btn_login);
        assertEquals(Steps.MAIN, Steps.nextStart().getComponent().getClassName());
        assertEquals(a.token, SpHelper.decodeString("token"));
        // The stored uid is the userId the server gave the new account.
        assertEquals(a.userId, SpHelper.decodeString("uid"));
    }

    @Test
    public void registerChecksItsFieldsAndTheServerRefusals() {
        Activity reg = open(driver, "/main/RegisterActivity");

        tap(reg, R.id.tvGetCode);
        driver.settle();
        assertEquals("请输入手机号码", toast());
        // Seven digits fails the format check before any request is sent.
        type(reg, R.id.etPhone, "1380000");
        tap(reg, R.id.tvGetCode);
        driver.settle();
        assertEquals("请输入正确的手机号码", toast());
        // A number already registered gets no code and no countdown.
        type(reg, R.id.etPhone, "13800000000");
        tap(reg, R.id.tvGetCode);
        driver.settle();
        assertEquals("该手机号已注册", toast());
        // lastSms returning null shows that no code was recorded for the refused number.
        assertNull(server.lastSms("13800000000"));
        assertEquals("获取验证码", text(reg, R.id.tvGetCode));

        type(reg, R.id.etPhone, "");
        tap(reg, R.id.tvConfirm);
        driver.settle();
        assertEquals("请输入手机号码", toast());
        // Ten digits starting with 2 is refused by the same format check on the confirm path.
        type(reg, R.id.etPhone, "2391111222");
        tap(reg, R.id.tvConfirm);
        driver.settle();
        assertEquals("请输入正确的手机号码", toast());
        type(reg, R.id.etPhone, PHONE);
        tap(reg, R.id.tvConfirm);
        driver.settle();
        assertEquals("请输入短信验证码", toast());
        type(reg, R.id.etSmsCode, "000000");
        tap(reg, R.id.tvConfirm);
        driver.settle();
        assertEquals("请输入登录密码", toast());
        type(reg, R.id.etPassword, "abc12");
        tap(reg, R.id.tvConfirm);
        driver.settle();
        assertEquals("请输入6-12位登录密码", toast());

        // Checks passed: the server refuses a wrong code and an unknown invite code.
        type(reg, R.id.etPassword, "abc123");
        tap(reg, R.id.tvConfirm);
        // All local checks pass, so the request goes out; the server refuses the code 000000 and
        // the screen stays in place.
        assertSame(reg, driver.settle());
        assertEquals("验证码错误", toast());
        // The SMS code is still 000000, yet the unknown invite code is the refusal reported, so
        // with both wrong the invite check answers first.
        type(reg, R.id.etInviteCode, "99999999");
        tap(reg, R.id.tvConfirm);
        driver.settle();
        assertEquals("邀请码不存在", toast());
        assertFalse(reg.isFinishing());
        // Neither refusal created the account.
        assertNull(server.account(PHONE));
    }
}
