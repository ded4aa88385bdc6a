/*
 * Static helpers act as a person on the mine screens for the tests in this package. loggedIn
 * stores the fake server's token under the preference keys the app reads, and open routes through
 * RouteUtil and returns the settled activity. tap moves the device clock and, where needed, the
 * wall clock far enough that the app's tap debouncing accepts every call, tracking taps per view
 * in lastTap. until and wait run the main looper, and pickPhoto hands a file to the picture
 * selector's result listener as if the gallery had returned it.
 */
package com.dordatec.mine.set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dordatec.common.utils.ClickUtil;
import com.dordatec.common.utils.route.RouteUtil;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

/** What a person does on the mine screens: open, type, tap, pick a photo, read. */
final class Ui {
    /**
     * Wall-clock time of each view's last tap; weak keys let views of finished screens be
     * collected.
     */
    private static final Map<View, Long> lastTap = new WeakHashMap<>();

    private Ui() {
    }

    /** ClickUtil's last tap (device clock) is static, while the clock starts again in each test. */
    static void freshClicks() {
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", -1L);
    }

    /** Opens a screen by its route path, as another screen would. */
    static Activity open(AppDriver driver, String path) {
        // No extras are passed, as when a screen is opened without arguments.
        RouteUtil.INSTANCE.forward(path, null);
        return driver.settle();
    }

    /** The seed user 13800000000 logged in, stored the way LoginActivity stores it. */
    static FakeServer.Account loggedIn(FakeServer server) {
        return loggedIn(server, server.account("13800000000"));
    }

    static FakeServer.Account loggedIn(FakeServer server, FakeServer.Account a) {
        String token = server.login(a);
        SpHelper.encode("token", token);
        // The Java API token carries a "bearer " prefix, while the plain token is stored as is.
        SpHelper.encode("Javatoken", "bearer " + token);
        SpHelper.encode("uid", a.userId);
        SpHelper.encode("isLogin", true);
        // Returns the same account so callers can keep using it.
        return a;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types into the visible input whose hint is this (popups included). */
    static void typeInto(Activity a, String hint, String text) {
        // Searches the whole window, so inputs in popups shown over the screen are found too.
        EditText input = withHint(a.getWindow().getDecorView(), hint);
        if (input == null) throw new AssertionError("no input \"" + hint + "\" on " + AppDriver.texts(a));
        input.setText(text);
    }

    private static EditText withHint(View v, String hint) {
        // Hidden views and everything under them are skipped.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof EditText && ((EditText) v).getHint() != null && hint.contentEquals(((EditText) v).getHint())) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are visited last to first, so a view added later, drawn over the others, is
            // found before one beneath it.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                EditText found = withHint(g.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps like a person: ClickUtil (device clock) and clickWithTrigger (wall clock) drop a second
     * tap within 0.5 s, so both clocks move on first.
     */
    static void tap(View v) {
        // Moves the device clock on by a full second before every tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Long last = lastTap.get(v);
        // The wall clock cannot be advanced, so a second tap on the same view waits out the rest
        // of 600 ms: tapped at T and again at T + 200 gives a wait of 400 ms; a first tap waits
        // nothing.
        long wait = last == null ? 0 : last + 600 - System.currentTimeMillis();
        if (wait > 0) sleep(wait);
        lastTap.put(v, System.currentTimeMillis());
        v.performClick();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tapText(Activity a, String text) {
        View v = AppDriver.viewWithText(a, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + AppDriver.texts(a));
        tap(v);
    }

    /** Runs the looper while the server answers, until the condition holds (at most ~20 s). */
    static void until(BooleanSupplier done) {
        // Each round idles the looper 100 ms of device time and sleeps 20 ms of real time so
        // server threads can answer; after 200 rounds it returns without failing, leaving the
        // failure to the caller's next assertion.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
    }

    /** Lets the clock run on (delayed work, e.g. a 2 s pause before a result). */
    static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shows(Activity a, String text) {
        // Texts are joined by newlines, so a label and its value in two views can be matched as
        // "label\nvalue".
        return String.join("\n", AppDriver.texts(a)).contains(text);
    }

    static String toast() {
        return com.dordatec.test.ScreenSteps.toast();
    }

    /**
     * After a tap that opens the gallery: the gallery screen was asked for, and the person picks
     * one photo there (the gallery hands it to the listener the app gave it).
     */
    static File pickPhoto() throws IOException {
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tap must already have asked for the gallery screen, otherwise this assertion fails.
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        // Always the same file name, so each call overwrites the previous photo.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        // Marked as compressed, with the same file as its compressed path, so the listener
        // receives this file for every path it may read.
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The listener is the static one set when the app opened the gallery; without that earlier
        // tap it is not set.
        PictureSelectionConfig.listener.onResult(picked);
        return photo;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns early instead of throwing.
            Thread.currentThread().interrupt();
        }
    }
}
