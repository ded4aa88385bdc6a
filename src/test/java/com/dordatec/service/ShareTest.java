/*
 * Exercises the H5 bridge of the invite-friends page and the mini-program payment path, both
 * without WeChat installed. InviteUserActivity must be opened first so the user's invite code is
 * kept for the page URL. On the page, the WeChat share card leaves the page open, the mini-program
 * jump toasts that WeChat is missing, the system share goes through a chooser, and callPhone opens
 * the dialer. signed() gives the app's package a signature before goWx runs. The second test
 * checks that paying order 1001 in the mini program also toasts that WeChat is missing.
 */
package com.dordatec.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.dordatec.client.main.ui.web.PcWebActivity;
import com.dordatec.common.helper.OrderHelper;
import com.dordatec.common.utils.route.RouteUtil;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;
import com.dordatec.test.ScreenSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.util.ReflectionHelpers;

/** Sharing from the H5 pages (ShareUtil, UMeng stand-in, system share) and the WeChat mini program. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();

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
    public void invitePageSharesAndKnowsWeChatIsMissing() throws Exception {
        ScreenSteps.loggedIn(server);
        ScreenSteps.open(driver, "/mine/InviteUserActivity"); // keeps the user's code, as the mine tab does
        // Type 10 opens the invite page, as the URL check below shows; the first argument is
        // passed as null.
        RouteUtil.INSTANCE.forwardPcWebs(null, 10); // the invite-friends page
        Activity web = driver.settle();
        assertTrue(web instanceof PcWebActivity);
        String url = WebPagesTest.shadow(web).getLastLoadedUrl();
        // code=10000002 is the logged-in user's invite code, kept by the invite screen opened
        // above.
        assertEquals("http://127.0.0.1:" + server.port() + "/h5/#/pages/invite/index?code=10000002", url);

        // WeChat share card through UMeng: no share service here, the page stays.
        WebPagesTest.call(web, "shareWx", url, "邀请好友", "一起来赚积分");
        // Sharing without the share service neither crashes nor closes the page.
        assertFalse(web.isFinishing());

        signed();
        WebPagesTest.call(web, "goWx", "gh_0123456789ab", "/pages/tabbar/home");
        assertEquals("您还未安装微信", ScreenSteps.toast());

        WebPagesTest.call(web, "shareSystem", "邀请你一起使用");
        // The system share is wrapped in a chooser, and the SEND intent with the text sits inside
        // it under EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("邀请你一起使用", send.getStringExtra(Intent.EXTRA_TEXT));

        WebPagesTest.call(web, "callPhone", "4001234567");
        // ACTION_DIAL only fills in the dialer with the number; it places no call.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    /** On a device every app is signed; Robolectric's package of this one is not (goWx logs it). */
    private void signed() {
        // This edits the package manager's own record, so later lookups of this package see the
        // signature.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // SigningInfo is built by reflection and its signatures are set on its Robolectric shadow,
        // which gives the package one signature.
        info.signingInfo = ReflectionHelpers.callConstructor(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(info.signingInfo)).setSignatures(new Signature[]{new Signature("3082")});
    }

    @Test
    public void payingInTheMiniProgramNeedsWeChat() {
        ScreenSteps.loggedIn(server);
        // goWxPay is called without opening any screen first.
        OrderHelper.INSTANCE.goWxPay("1001");
        driver.settle();
        assertEquals("您还未安装微信", ScreenSteps.toast());
    }
}
