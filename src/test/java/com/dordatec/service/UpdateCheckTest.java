/*
 * Tests the update check that the login screen runs on start, against the "appversion" record
 * seeded in FakeServer. serverVersion rewrites that record before the screen opens: type "3" gives
 * the download dialog, type "2" gives the store ask, and isForce "1" keeps either one from being
 * dismissed. A forced download also shows a progress dialog. installIntent polls started
 * activities until the install VIEW intent for the downloaded APK appears. With the seed
 * untouched, no dialog or popup appears, but the channel code is still stored as auditCode.
 */
package com.dordatec.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordatec.client.main.R;
import com.dordatec.common.bean.AppUpdateBean;
import com.dordatec.common.interfaces.UpdateProvider;
import com.dordatec.common.utils.sp.SpUtil;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;
import com.dordatec.test.ScreenSteps;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.zip.ZipFile;

/** The update check the login screen runs on start (LoginActivity.checkVersion, /main/UpdateProxy). */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * The store-update popup is found by this text.
     */
    private static final String ASK = "为确保您的最佳体验，请下载最新版本APP";
    private FakeServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        ScreenSteps.freshTaps();
        server = FakeServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newerVersionDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        // "1.1.0" becomes versionCode "110"; type "3" is the download dialog and "0" means not
        // forced.
        serverVersion("1.1.0", "3", "0");
        ScreenSteps.open(driver, "/main/LoginActivity");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本1.1.0", text(dialog, R.id.tvVName));
        assertEquals("版本更新", text(dialog, R.id.tv_title));
        assertEquals("修复了一些问题", text(dialog, R.id.tv_msg));
        // An optional update can be dismissed by touching outside.
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());

        ScreenSteps.tap(dialog.findViewById(R.id.versionchecklib_version_dialog_commit));
        Intent install = installIntent();

        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points at the downloaded file, and a zip with AndroidManifest.xml
        // shows that a real APK was fetched.
        File apk = new File(install.getData().getPath());
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("AndroidManifest.xml"));
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeWavedAwayAndShowsItsProgress() {
        // "2.0" becomes versionCode "20", forced.
        serverVersion("2.0", "3", "1");
        Activity login = ScreenSteps.open(driver, "/main/LoginActivity");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        ScreenSteps.tap(dialog.findViewById(R.id.versionchecklib_version_dialog_commit));
        Dialog progress = ShadowDialog.getLatestDialog();
        // A separate progress dialog replaces the ask, and it also cannot be dismissed.
        assertNotSame(dialog, progress);
        assertFalse(shadowOf(progress).isCancelableOnTouchOutside());
        installIntent();
        // installIntent returns only after the download ends, so progress reads 100%.
        assertEquals("100%", text(progress, R.id.tv_progress));
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.pb_progress)).getProgress());

        // The same update through the provider the mine screens use; backing out closes the app.
        AppUpdateBean bean = new Gson().fromJson(server.seed.get("appversion"), AppUpdateBean.class);
        ((UpdateProvider) ARouter.getInstance().build("/main/UpdateProxy").navigation()).doUpdate(bean);
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本2.0", text(again, R.id.tvVName));
        // Backing out of a forced update toasts and finishes the login screen.
        again.onBackPressed();
        driver.settle();
        assertEquals("取消安装", ScreenSteps.toast());
        assertTrue(login.isFinishing());
    }

    @Test
    public void storeVersionAsksToUpdateAndAForcedAskStays() {
        // "1.0.1" becomes versionCode "101"; type "2" asks the user to update from the store,
        // forced.
        serverVersion("1.0.1", "2", "1");
        Activity login = ScreenSteps.open(driver, "/main/LoginActivity");
        BasePopupView popup = Steps.popupWith(login, ASK);
        assertNotNull(popup);

        // Neither the back key nor a click on the popup's own view removes a forced ask.
        Steps.back(popup);
        popup.performClick();
        driver.settle();
        assertNotNull(Steps.popupWith(login, ASK));

        // No store app here: the official website opens, and the forced ask stays up.
        ScreenSteps.tap(AppDriver.viewWithText(login, "确定"));
        // No store app is installed, so the download page of the fake server opens in a browser
        // intent.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://127.0.0.1:" + server.port() + "/download/", web.getDataString());
        assertNotNull(Steps.popupWith(login, ASK));
    }

    @Test
    public void sameVersionShowsNothingButKeepsTheAuditValues() {
        // Only channelCode changes; the version stays equal to the installed one.
        server.seed.getAsJsonObject("appversion").addProperty("channelCode", "7");
        Activity login = ScreenSteps.open(driver, "/main/LoginActivity");
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(Steps.popupWith(login, ASK));
        // The channel code is saved under "auditCode" even when no update is shown.
        assertEquals("7", SpUtil.getInstance().getStringValue("auditCode"));
    }

    private void serverVersion(String name, String type, String force) {
        JsonObject v = server.seed.getAsJsonObject("appversion");
        v.addProperty("versionName", name);
        // Removing the dots turns "1.1.0" into the code "110".
        v.addProperty("versionCode", name.replace(".", ""));
        v.addProperty("type", type);
        v.addProperty("isForce", force);
        v.addProperty("remark", "修复了一些问题");
    }

    /** Waits for the download; the installer is another app, so its intent is only taken here. */
    private static Intent installIntent() {
        // A one-element array lets the polling lambda hand its find back.
        Intent[] found = new Intent[1];
        ScreenSteps.until(() -> {
            // Started activities are drained one at a time, and any that are not ACTION_VIEW are
            // skipped and dropped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(Dialog dialog, int id) {
        // Reads the text of the TextView with this id inside the dialog.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
