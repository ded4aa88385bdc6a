/*
 * Checks how the mine tab's scan button handles scanned text. The test logs in, opens the main
 * screen and switches to the mine tab. It then feeds three scanner results through scan: a foreign
 * URL is refused with a toast, app JSON of an unknown type is ignored silently, and a type "1"
 * store code adds an OfflinePayDialog on top of the content view. The shown-toast count is how
 * silence is measured.
 */
package com.dordatec.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.dordatec.client.main.R;
import com.dordatec.mine.hhs.rc.OfflinePayDialog;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;
import com.dordatec.test.ScreenSteps;
import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The mine tab's scan button: a store's payment QR opens the offline-pay popup, other codes don't. */
@RunWith(RobolectricTestRunner.class)
public class ScanPayTest {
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
    public void scannedCodeIsReadAsAStoreQrOrRefused() {
        ScreenSteps.loggedIn(server);
        Activity main = ScreenSteps.open(driver, "/main/MainActivity");
        ScreenSteps.tap(main.findViewById(R.id.navigation_mine));
        // Settling builds the mine tab, so its scan button exists before scan taps it.
        driver.settle();

        // Anything that is not the app's JSON.
        scan(main, "https://example.com/not-ours");
        assertEquals("不支持的二维码", ScreenSteps.toast());
        // Later scans must not add to this count, which already includes the refusal toast.
        int toasts = ShadowToast.shownToastCount();

        // The app's JSON of a kind this version doesn't know: ignored.
        scan(main, "{\"type\":\"9\",\"qrStr\":\"x\"}");
        assertEquals(toasts, ShadowToast.shownToastCount());

        // A store's payment code: /mine/OfflinePayPopupProxy opens the offline-pay popup.
        scan(main, "{\"type\":\"1\",\"qrStr\":\"offline-store-88\"}");
        assertEquals(toasts, ShadowToast.shownToastCount());
        ViewGroup content = main.findViewById(android.R.id.content);
        // The popup is added on top of the activity's content, so it is the last child.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof OfflinePayDialog);
    }

    /** Taps the scan button and answers as the scanner screen does when it has read text. */
    private void scan(Activity main, String text) {
        ScreenSteps.tap(main.findViewById(R.id.ivScan));
        // The scan button starts the scanner for a result, and the test answers that request
        // below.
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", scanner.intent.getAction());
        // The scanned text comes back under Intents.Scan.RESULT, as the activity's result handler
        // reads it.
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, text));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the scanner, played here
        // Settling lets the result handling finish before the caller asserts.
        driver.settle();
    }
}
