/*
 * Robolectric tests of the first launch. Each test starts a FakeServer, opens the app through
 * AppDriver, and clicks one of the two consent buttons on LauncherActivity. Accepting must store
 * the consent flag, finish the launcher and reach LoginActivity without a toast. Refusing must
 * leave the flag false and still finish the launcher.
 */
package com.dordatec.client.greenconcept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dordatec.client.greenconcept.activity.LauncherActivity;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;
import com.dordatec.test.ScreenSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, stopped in tearDown, keeps tests from sharing server state.
        server = FakeServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstStartAsksConsentThenGoesOn() {
        Activity launcher = driver.launch();
        assertTrue(launcher instanceof LauncherActivity);
        // All texts AppDriver collects are joined into one string, so the check passes wherever on
        // the screen the agreement title appears.
        assertTrue(String.join("", AppDriver.texts(launcher)).contains("《用户隐私协议》"));

        AppDriver.viewWithText(launcher, "同意").performClick();
        Activity next = driver.settle();

        assertTrue(SpHelper.decodeBoolean("isEnterPrivacy"));
        assertTrue(launcher.isFinishing());
        assertEquals("com.dordatec.client.main.ui.login.LoginActivity", next.getClass().getName());
        assertNull(ScreenSteps.toast()); // the SDKs started by the consent accept the push and share stand-ins
    }

    @Test
    public void refusingConsentClosesTheApp() {
        Activity launcher = driver.launch();
        AppDriver.viewWithText(launcher, "不同意").performClick();
        // Settling lets the refusal take effect before the flag and the launcher are checked.
        driver.settle();
        assertFalse(SpHelper.decodeBoolean("isEnterPrivacy"));
        assertTrue(launcher.isFinishing());
    }
}
