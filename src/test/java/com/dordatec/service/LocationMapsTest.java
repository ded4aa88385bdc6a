/*
 * Checks the login screen's location lookup, DistanceUtil's formatting and the map-app sheet that
 * H5 pages open. The first test clears the static fix, so distances show "-". With location off,
 * getLocation opens the system's location settings; with it on, it yields a fix that the test
 * waits for, and distances are then measured from that fix. The second test installs only the
 * Gaode package in the shadow package manager and calls the page's showMapDialog twice. A tap on a
 * missing app only toasts and closes the sheet, and a tap on an installed app starts its route
 * intent.
 */
package com.dordatec.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.provider.Settings;

import com.dordatec.common.activity.BaseLoactionActivity;
import com.dordatec.common.activity.HWebViewActivity;
import com.dordatec.common.utils.DistanceUtil;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;
import com.dordatec.test.ScreenSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Where the user is (LocationUtil, Tencent location), how far things are, and the map apps. */
@RunWith(RobolectricTestRunner.class)
public class LocationMapsTest {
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
    public void loginScreenLocatesTheUserAndDistancesFollowTheFix() {
        BaseLoactionActivity login = (BaseLoactionActivity) ScreenSteps.open(driver, "/main/LoginActivity");
        // The fix is held in static fields that outlive screens, so zeroing the latitude both
        // makes distances unknown and lets the wait below detect a new fix.
        BaseLoactionActivity.logLatitude = 0;
        // With no fix (latitude 0), the distance text is "-".
        assertEquals("-", DistanceUtil.INSTANCE.distanceMeKilometer(39.918722, 116.397499));

        // Location off: the system's location settings are opened.
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(false);
        login.getLocation();
        // When location is off, the settings screen is started for a result from the login
        // activity.
        ShadowActivity.IntentForResult settings = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        shadowOf(app).getNextStartedActivity(); // the settings app, not part of this one

        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        login.getLocation();
        // The location result arrives asynchronously, so the test polls until the static latitude
        // leaves 0.
        ScreenSteps.until(() -> BaseLoactionActivity.logLatitude != 0);

        assertEquals(39.908722, BaseLoactionActivity.logLatitude, 1e-6);
        assertEquals(116.397499, BaseLoactionActivity.logLongitude, 1e-6);
        assertEquals(110101, BaseLoactionActivity.npcCode);
        // 0.01° of latitude north of the fix.
        assertEquals("1.11", DistanceUtil.INSTANCE.distanceMeKilometer(39.918722, 116.397499));
        // The same 0.01° of latitude is about 1113 m: "1113" in metres and, rounded to two
        // decimals, "1.11" in kilometres.
        assertEquals("1113", DistanceUtil.INSTANCE.distanceMeMeter(39.918722, 116.397499));
    }

    @Test
    public void mapDialogMarksMissingAppsAndOpensAnInstalledOne() throws Exception {
        HWebViewActivity.Companion.forward("http://127.0.0.1:" + server.port() + "/h5/#/store/1", "门店", true);
        Activity web = driver.settle();
        // Only Gaode is installed, so the Baidu and Tencent rows are marked [未安装].
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        gaode.applicationInfo = new ApplicationInfo();
        gaode.applicationInfo.packageName = gaode.packageName;
        shadowOf(app.getPackageManager()).installPackage(gaode);

        // Calls the page's showMapDialog with the destination's latitude, longitude and name.
        WebPagesTest.call(web, "showMapDialog", 39.908722, 116.397499, "天安门");
        String sheet = Steps.screen(web);
        // The sheet's rows appear in this order, joined by "|" as Steps.screen joins them.
        assertTrue(sheet, sheet.contains("百度地图 [未安装]|高德地图|腾讯地图 [未安装]"));
        ScreenSteps.tapRow(web, "百度地图 [未安装]");
        assertEquals("手机未安装百度地图APP", ScreenSteps.toast());
        // Tapping a missing app closes the sheet, so it must be opened again before Gaode can be
        // tapped.
        assertTrue(AppDriver.viewWithText(web, "高德地图") == null);

        WebPagesTest.call(web, "showMapDialog", 39.908722, 116.397499, "天安门");
        ScreenSteps.tapRow(web, "高德地图");
        Intent nav = shadowOf(app).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The route URI ends with the destination values passed to showMapDialog; dev=0 and t=0
        // are fixed in the tail.
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("androidamap://route?sourceApplication="));
        assertTrue(nav.getDataString(), nav.getDataString().endsWith("&dlat=39.908722&dlon=116.397499&dname=天安门&dev=0&t=0"));
    }
}
