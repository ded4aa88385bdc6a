/*
 * Plays the device's part for tests. launch resolves the launcher Activity, and settle keeps
 * turning each Intent the app starts into a live Activity held in top. The static text and view
 * walkers read a screen as a person would, skipping anything not VISIBLE. screenshot draws a
 * screen's decor view into a PNG. The looper and clock only move inside settle, or when callers
 * idle the main looper themselves.
 */
package com.dordatec.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the host's part under Robolectric: launches the launcher Activity as a device would,
 * starts each Activity the app starts, and runs the main looper (and its clock) until the screen
 * settles. Also reads the visible texts of a screen and draws it into a PNG.
 */
public final class AppDriver {

    /**
     * The most recently started Activity, which is not cleared when it finishes.
     */
    private Activity top;

    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Only launcher Activities in the app's own package are queried, and the first one found
        // is used. With none, get(0) throws.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app, found.get(0).activityInfo.name);
        start(main);
        return settle();
    }

    /** Runs the looper until nothing is started and nothing changes for a while. */
    public Activity settle() {
        Application app = RuntimeEnvironment.getApplication();
        int quiet = 0;
        // At most 300 rounds of 100 ms device time. Fifteen quiet rounds in a row end the wait
        // early, and any start resets the count.
        for (int i = 0; i < 300 && quiet < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) { // others (e.g. permission requests) are the system's
                start(next);
                quiet = 0;
            } else {
                quiet++;
                try {
                    // The real sleep gives threads waiting on the server time to post their
                    // results before the next idle.
                    Thread.sleep(20); // lets replies from the server replacement arrive
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // If nothing new was started this is the Activity from before, which may already be
        // finishing.
        return top;
    }

    private void start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup() drives the Activity through create, start, resume and visible, so its views
            // are attached and laid out.
            top = Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return top;
    }

    /** The texts a person sees on the screen, top to bottom, popups included. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view ends its whole subtree, so children of a GONE container are never read.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first visible view showing exactly this text, for a tap. */
    public static View viewWithText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last first, so a view added later, such as a popup on top,
            // wins over an earlier one with the same text.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Zero dimensions are raised to 1 because createBitmap rejects them, for example for a
        // root not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1),
                Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
