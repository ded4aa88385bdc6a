/*
 * Helpers that act on a screen as a person would, together with the state each test sets up first.
 * tap moves both the device clock and the wall clock past the app's half-second double-tap filters
 * and remembers the last tap per view. loggedIn stores a server session in SpHelper under the keys
 * the app reads. The toast and until helpers read results and wait out background work while
 * running the main looper.
 */
package com.dordatec.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordatec.common.utils.ClickUtil;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.server.FakeServer;

import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

/** What a person does on a screen (tap, read, wait), and the set-up each test needs first. */
public final class ScreenSteps {
    /**
     * Weak keys let views of finished screens be collected while their last tap times are kept for
     * live views.
     */
    private static final Map<View, Long> lastTap = new WeakHashMap<>();

    private ScreenSteps() {
    }

    /** ClickUtil keeps the last tap's time, from an earlier test's clock too: a fresh start. Call in @Before. */
    public static void freshTaps() {
        // Sets the static field through reflection, because ClickUtil's static state outlives one
        // test.
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", -1L);
    }

    /** Former name of freshTaps (TestCommonAppContext now gives ARouter and utilcode each test's Application). */
    public static void useThisTestsApp() {
        freshTaps();
    }

    /** The seed user 13800000000 logged in, stored the way LoginActivity stores it. */
    public static FakeServer.Account loggedIn(FakeServer server) {
        // The token comes from the fake server, so later requests from the app are accepted as
        // this account's.
        FakeServer.Account a = server.account("13800000000");
        String token = server.login(a);
        SpHelper.encode("token", token);
        // The same token is stored a second time with a "bearer " prefix under its own key.
        SpHelper.encode("Javatoken", "bearer " + token);
        SpHelper.encode("uid", a.userId);
        SpHelper.encode("isLogin", true);
        SpHelper.encode("isEnterPrivacy", true);
        return a;
    }

    /** Opens a screen by its route path, as the app's route helpers do. */
    public static Activity open(AppDriver driver, String path) {
        ARouter.getInstance().build(path).navigation();
        return driver.settle();
    }

    /** The view with this id in the popup shown on top of the screen. */
    public static View onTop(Activity a, int id) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // Relies on a popup being the last child added to the content frame.
        return content.getChildAt(content.getChildCount() - 1).findViewById(id);
    }

    /**
     * Taps like a person: ClickUtil (device clock) and clickWithTrigger (wall clock) drop a second
     * tap within 0.5 s, so both clocks move on first; then lets the screen react.
     */
    public static void tap(View v) {
        if (v == null) throw new AssertionError("nothing to tap");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Long last = lastTap.get(v);
        // Waits out the wall clock so at least 600 ms pass between two taps on the same view. For
        // example, a last tap at 1000 and now at 1200 gives a 400 ms sleep.
        long wait = last == null ? 0 : last + 600 - System.currentTimeMillis();
        if (wait > 0) sleep(wait);
        lastTap.put(v, System.currentTimeMillis());
        v.performClick();
        // 300 ms of device time lets the click's posted work and short animations run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    public static void tapText(Activity a, String text) {
        View v = AppDriver.viewWithText(a, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + AppDriver.texts(a));
        tap(v);
    }

    /** Taps the list row that shows this text. */
    public static void tapRow(Activity a, String text) {
        View v = AppDriver.viewWithText(a, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + AppDriver.texts(a));
        ViewParent p = v.getParent();
        // Climbs from the text view to the direct child of the RecyclerView, which is the row item
        // that holds the click listener.
        while (!(p instanceof RecyclerView)) {
            v = (View) p;
            p = v.getParent();
        }
        tap(v);
    }

    public static boolean shows(Activity a, String text) {
        return String.join("\n", AppDriver.texts(a)).contains(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast; utilcode's ToastUtils puts it in a view of its own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // Plain toasts expose their text directly. Otherwise the text is read from the toast's own
        // view: the view itself if it is a TextView, else its android.R.id.message child.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        View v = toast.getView();
        TextView message = v instanceof TextView ? (TextView) v : v.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Runs the looper while threads and the server go on, until the condition holds (at most ~25 s). */
    public static void until(BooleanSupplier done) {
        // Each round advances the device clock by 100 ms and waits 25 ms of wall time, so both
        // posted tasks and real threads can progress.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(25);
        }
        if (!done.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that Thread.sleep cleared when it threw.
            Thread.currentThread().interrupt();
        }
    }
}
