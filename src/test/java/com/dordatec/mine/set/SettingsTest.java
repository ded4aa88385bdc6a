/*
 * Drives the settings, about and account-safety screens of the mine module under Robolectric
 * against a FakeServer that is started before each test and stopped after it. Each test signs in
 * with Ui.loggedIn, opens a screen by route path through the AppDriver, and taps views by id or by
 * visible text. Ui.until waits for asynchronous results such as toasts or account changes.
 * Assertions then check the screen as well as the server's account record and the local key-value
 * stores.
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
import static com.dordatec.mine.set.Ui.typeInto;
import static com.dordatec.mine.set.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.common.utils.sp.SpUtil;
import com.dordatec.mine.R;
import com.dordatec.mine.ui.set.LogOffActivity;
import com.dordatec.mine.ui.set.SettingMActivity;
import com.dordatec.mine.ui.user.AboutUsActivity;
import com.dordatec.server.FakeServer;
import com.dordatec.server.ServiceApi;
import com.dordatec.test.AppDriver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Settings (the mine tab's gear), About, and the safety screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * A new server is started for every test, so account changes and seed edits such as the
     * appversion override do not carry into the next test.
     */
    private FakeServer server;
    /**
     * settle() is used both to let pending work run and to fetch the activity that ended up on
     * top.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Ui.freshClicks();
        // Ui.freshClicks runs before the server starts in every test.
        server = FakeServer.start();
    }

    @After
    public void tearDown() {
        // Stopping in @After releases the server even when an assertion fails.
        server.stop();
    }

    @Test
    public void editTheProfileThenSignOut() throws Exception {
        // a is the server's own account record, so later reads of a.nickName and a.avatarUrl show
        // what the server stored, not only what the screen displays.
        FakeServer.Account a = loggedIn(server);
        Activity set = open(driver, "/mine/SettingMActivity");
        assertTrue(set instanceof SettingMActivity);
        // The nickname arrives asynchronously, so the test waits for the label before asserting on
        // it.
        until(() -> "测试用户".equals(text(set, R.id.tvNick)));
        assertEquals("测试用户", text(set, R.id.tvNick));
        assertEquals("10000002", text(set, R.id.tvIds));

        // Nickname: more than 8 characters is refused, then a short one is kept.
        tap(set, R.id.tvNick);
        driver.settle();
        // The field is found by its hint text; nine characters are one over the eight-character
        // limit.
        typeInto(set, "请输入您要修改的昵称，8个字符以内", "一二三四五六七八九");
        tapText(set, "确定");
        driver.settle();
        until(() -> "昵称不能超过8个字符".equals(toast()));
        assertEquals("昵称不能超过8个字符", toast());
        // The refused name never reached the server, so the account still holds the original.
        assertEquals("测试用户", a.nickName);
        tap(set, R.id.tvNick);
        driver.settle();
        typeInto(set, "请输入您要修改的昵称，8个字符以内", "小明");
        tapText(set, "确定");
        driver.settle();
        // The success toast appears only after the server replies, so the test waits for it.
        until(() -> "修改成功".equals(toast()));
        assertEquals("修改成功", toast());
        assertEquals("小明", a.nickName);
        assertEquals("小明", text(set, R.id.tvNick));

        // Avatar: a photo from the gallery is uploaded and becomes the avatar; the nickname stays.
        tap(set, R.id.ivUserHead);
        pickPhoto();
        // Wait for the server account to receive an avatar URL, then settle so the screen catches
        // up.
        until(() -> a.avatarUrl != null);
        driver.settle();
        // Exactly one upload reached the server, and the avatar URL points at the server's uploads
        // path at its current port.
        assertEquals(1, ServiceApi.uploads(server).size());
        assertEquals("http://127.0.0.1:" + server.port() + "/uploads/1.jpg", a.avatarUrl);
        assertEquals("小明", a.nickName);

        // Sign out: the stores are cleared and the login screen is all that is left.
        tap(set, R.id.tvLogout);
        // settle returns the activity that logout started.
        Activity login = driver.settle();
        assertEquals("com.dordatec.client.main.ui.login.LoginActivity", login.getClass().getName());
        assertTrue(set.isFinishing());
        // After logout the stored strings read back as empty strings and the login flag as false.
        assertFalse(SpHelper.decodeBoolean("isLogin"));
        assertEquals("", SpHelper.decodeString("token"));
        assertEquals("", SpHelper.decodeString("USER_CODE"));
        assertEquals("", SpUtil.getInstance().getStringValue("login_cell"));
    }

    @Test
    public void passwordEntriesAndCacheClearing() throws Exception {
        // The returned account is not needed here; only the signed-in state matters.
        loggedIn(server);
        // A 300 KB file in the cache directory guarantees a non-zero cache size before clearing.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[300 * 1024]);
        }
        Activity set = open(driver, "/mine/SettingMActivity");
        assertNotEquals("0.0KB", text(set, R.id.tvClean));

        tap(set, R.id.rlClean);
        // A fixed wait is used rather than until, and the file deletion and label are checked
        // afterwards.
        Ui.wait(2);
        assertFalse(junk.exists());
        assertEquals("0.0KB", text(set, R.id.tvClean));
        // The expected toast comes from the common module's string resource, so the test follows
        // any change to that text.
        until(() -> set.getString(com.dordatec.common.R.string.setting_clear_cache).equals(toast()));
        assertEquals(set.getString(com.dordatec.common.R.string.setting_clear_cache), toast());

        // Login password through the SMS flow titled for changing it; trade password likewise.
        tap(set, R.id.tvChangeLogin);
        // Both password rows open ForgetPwdActivity; only the title tells the two flows apart.
        Activity pwd = driver.settle();
        assertEquals("ForgetPwdActivity", pwd.getClass().getSimpleName());
        assertTrue(shows(pwd, "修改登录密码"));
        tap(set, R.id.tvChangeTrade);
        pwd = driver.settle();
        assertEquals("ForgetPwdActivity", pwd.getClass().getSimpleName());
        assertTrue(shows(pwd, "修改交易密码"));

        // The back button finishes the settings screen itself.
        tap(set, R.id.btn_back);
        assertTrue(set.isFinishing());
    }

    @Test
    public void aboutShowsVersionAgreementsAndChecksForUpdates() {
        loggedIn(server);
        Activity set = open(driver, "/mine/SettingMActivity");
        tap(set, R.id.tvAbout);
        Activity about = driver.settle();
        assertTrue(about instanceof AboutUsActivity);
        // The about screen shows the app's version label.
        assertTrue(shows(about, "当前版本 V1.0.0"));

        tapText(about, "《用户协议》");
        // The first agreement text loads asynchronously, so the test waits for it before
        // asserting.
        until(() -> shows(about, "用户协议：使用本应用即表示您同意遵守本协议的各项条款。"));
        assertTrue(shows(about, "用户协议：使用本应用即表示您同意遵守本协议的各项条款。"));
        // The popup is dismissed before the next one is opened, so the later text check sees only
        // the privacy text.
        tap(about, com.dordatec.common.R.id.ivDismiss);
        driver.settle();
        tapText(about, "《隐私政策》");
        driver.settle();
        assertTrue(shows(about, "隐私协议：我们仅在提供服务所必需的范围内收集和使用您的信息。"));
        tap(about, com.dordatec.common.R.id.ivDismiss);
        driver.settle();

        // With the seed unchanged, the update check reports that the app is current.
        tap(about, R.id.rlUpdate);
        driver.settle();
        until(() -> "已是最新版本".equals(toast()));
        assertEquals("已是最新版本", toast());

        // A newer version published for the app store: the update popup, and the audit facts kept.
        JsonObject version = server.seed.getAsJsonObject("appversion");
        version.addProperty("versionName", "1.0.1");
        version.addProperty("type", "2");
        version.addProperty("channelCode", "101");
        tap(about, R.id.rlUpdate);
        driver.settle();
        assertTrue(shows(about, "为确保您的最佳体验，请下载最新版本APP"));
        // The channel code from the version record is kept locally under the key auditCode.
        assertEquals("101", SpUtil.getInstance().getStringValue("auditCode"));
    }

    @Test
    public void safetyOpensThePasswordScreensAndLogOff() {
        loggedIn(server);
        Activity safety = open(driver, "/mine/SafetyMActivity");
        assertTrue(shows(safety, "账号与安全管理"));

        // The safety screen's rows lead to the same ForgetPwdActivity that settings opens.
        tap(safety, R.id.tvChangeLogin);
        Activity pwd = driver.settle();
        assertEquals("ForgetPwdActivity", pwd.getClass().getSimpleName());
        assertTrue(shows(pwd, "修改登录密码"));
        // The SMS flow that settings opens: phone and code, no old password.
        assertEquals(View.VISIBLE, pwd.findViewById(com.dordatec.client.main.R.id.fl_code).getVisibility());
        assertEquals(View.GONE, pwd.findViewById(com.dordatec.client.main.R.id.fl_old_password).getVisibility());
        tap(safety, R.id.tvChangeTrade);
        pwd = driver.settle();
        assertTrue(shows(pwd, "修改交易密码"));
        // On this screen the logout row opens LogOffActivity, unlike the settings row, which signs
        // out and returns to login.
        tap(safety, R.id.tvLogout);
        assertTrue(driver.settle() instanceof LogOffActivity);
    }
}
