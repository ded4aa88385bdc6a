/*
 * Gathers the steps the bank tests share. They log a new user in under the stored keys the app
 * reads, find and fill shown views by id, and tap on the newest dialog. They also return a picked
 * result to the activity that asked for it, feed a photo to the PictureSelector listener, draw a
 * signature and read the fake server's SMS codes. View lookups walk the decor view depth-first and
 * prune hidden branches, so a field on a closed popup is never matched. lastPick and photos are
 * static, so their values carry over from one test to the next in the same JVM.
 */
package com.dordatec.mine.bank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.common.widget.SignatureView;
import com.dordatec.mine.R;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;
import com.dordatec.test.ScreenSteps;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/** What a new user does on the bank screens, beside the shared ScreenSteps: type, search, pick, sign. */
final class Steps {
    /**
     * Wall-clock time of the last photo-slot tap; it is 0 before the first pick, so the first
     * pickPhoto does not wait.
     */
    private static long lastPick;
    /**
     * Count of photos written so far; it keeps file names apart and varies the tint.
     */
    private static int photos;

    private Steps() {
    }

    /** A user who has just registered with this number, logged in the way LoginActivity stores it. */
    static FakeServer.Account newUser(FakeServer server, String mobile) {
        ScreenSteps.useThisTestsApp(); // ClickUtil's last tap is from an earlier test's clock
        FakeServer.Account a = server.newAccount(mobile, "123456");
        String token = server.login(a);
        // Stores the bare token under "token" and the prefixed form under "Javatoken": a token abc
        // is stored as "bearer abc".
        SpHelper.encode("token", token);
        SpHelper.encode("Javatoken", "bearer " + token);
        SpHelper.encode("uid", a.userId);
        // The two flags let screens open as for a logged-in user who has already passed the
        // privacy prompt, without running the login screen.
        SpHelper.encode("isLogin", true);
        SpHelper.encode("isEnterPrivacy", true);
        return a;
    }

    /** Types into the shown field with this id (the top-most popup's when several have it). */
    static void type(Activity a, int id, String text) {
        ((EditText) visible(a, id)).setText(text);
    }

    /**
     * Taps the last shown match, so a popup's button wins over a view with the same id on the
     * screen beneath.
     */
    static void tap(Activity a, int id) {
        ScreenSteps.tap(visible(a, id));
    }

    static String text(Activity a, int id) {
        // Reads the shown text as a String, for example to check what a picker wrote back into a
        // field.
        return ((TextView) visible(a, id)).getText().toString();
    }

    /** Types into the shown search box and presses the keyboard's search key. */
    static void search(Activity a, int id, String text) {
        EditText e = (EditText) visible(a, id);
        // The text is set first so that the editor-action listener, run by onEditorAction just as
        // the keyboard's search key would run it, sees the query.
        e.setText(text);
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The shown view with this id, popups (added last) first. */
    static View visible(Activity a, int id) {
        List<View> found = new ArrayList<>();
        // Pre-order collection lists views added later after earlier ones, so when both the screen
        // and a popup show etName, the popup's comes last.
        collect(a.getWindow().getDecorView(), id, found);
        if (found.isEmpty()) {
            // The message names the id's resource entry and lists the screen's texts, to show what
            // was on screen instead.
            throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on " + AppDriver.texts(a));
        }
        return found.get(found.size() - 1);
    }

    private static void collect(View v, int id, List<View> out) {
        // A hidden or gone parent hides its whole subtree, so the walk returns before looking at
        // the children; INVISIBLE counts as hidden too.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** Taps the text on the picker dialog shown last (date and region pickers are dialogs). */
    static void tapOnDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Robolectric keeps the latest dialog even after it is dismissed, so one that is no longer
        // showing counts as none.
        View v = d == null || !d.isShowing() ? null : withText(d.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on a shown dialog");
        ScreenSteps.tap(v);
    }

    private static View withText(View v, String text) {
        // contentEquals compares with any CharSequence, including styled text; the first match in
        // pre-order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The card list the caller started for a result (pick mode): settles it, lets pick() choose,
     * and hands its result back to the caller, as the system does.
     */
    static void pickFor(AppDriver driver, Activity caller, Consumer<Activity> pick) {
        // settle returns the activity on top; if that is still the caller, nothing was started.
        Activity picker = driver.settle();
        if (picker == caller) throw new AssertionError("no card list started");
        pick.accept(picker);
        driver.settle();
        // The picker must finish itself after the pick, or its result would never be handed back.
        if (!picker.isFinishing()) throw new AssertionError("the card list stays: " + AppDriver.texts(picker));
        // Robolectric does not pass results between activities on its own, so the picker's start
        // intent, result code and data go to the caller's onActivityResult here, and the next
        // settle lets the caller act on them.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        driver.settle();
    }

    /**
     * Taps a photo slot, which opens the PictureSelector gallery, and picks a photo there: the
     * gallery Activity is not run; its result (a fresh JPEG) goes to the listener the app gave
     * forResult, as the gallery delivers it.
     */
    static void pickPhoto(AppDriver driver, View slot) {
        // Waits out what is left of 900 ms since the last pick: last pick at 1000, now 1300, so it
        // sleeps 600 ms; a negative remainder means no wait.
        sleep(lastPick + 900 - System.currentTimeMillis()); // the selector drops opens within 0.8 s
        ScreenSteps.tap(slot);
        lastPick = System.currentTimeMillis();
        // Takes the intent the tap started off Robolectric's queue and checks by class-name prefix
        // that it belongs to the picture library.
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (gallery == null || !gallery.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
            throw new AssertionError("the photo picker did not open: " + gallery);
        }
        // photos is used and then incremented, giving photo0.jpg, photo1.jpg and so on.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + (photos++) + ".jpg");
        Bitmap bmp = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        // The tint uses the already-incremented count: the first photo gets red 40 and the sixth
        // gets 0, so consecutive photos differ.
        new Canvas(bmp).drawColor(Color.rgb(40 * (photos % 6), 120, 200));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A failed write fails the test at once instead of handing the app a missing file.
            throw new IllegalStateException(e);
        }
        LocalMedia photo = new LocalMedia();
        // Every path field points at the same file and it is marked as compressed, so whichever
        // path the app reads, it finds the JPEG.
        photo.setPath(f.getAbsolutePath());
        photo.setRealPath(f.getAbsolutePath());
        photo.setAndroidQToPath(f.getAbsolutePath());
        photo.setCompressPath(f.getAbsolutePath());
        photo.setCompressed(true);
        photo.setMimeType("image/jpeg");
        // This is the static listener the app registered through forResult; calling it stands in
        // for the gallery returning its choice.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(photo));
        driver.settle();
    }

    /** Writes a stroke with the finger on the signature pad that is shown. */
    static void sign(Activity a) {
        SignatureView pad = find(a.getWindow().getDecorView(), SignatureView.class);
        if (pad == null) throw new AssertionError("no signature pad on " + AppDriver.texts(a));
        // All events share the down time t and are 20 ms apart; positions are fractions of the
        // pad's size, so the stroke runs from 20% to 80% of the width.
        long t = SystemClock.uptimeMillis();
        float w = pad.getWidth(), h = pad.getHeight();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.5f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w * 0.4f, h * 0.3f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, w * 0.6f, h * 0.7f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, w * 0.8f, h * 0.4f, 0));
    }

    /**
     * Walks children from last to first and returns the first hit, which is the top-most pad.
     */
    private static <V extends View> V find(View v, Class<V> cls) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                V found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Fills the DG real-name popup (ID start date: the picker's default, today) and confirms it. */
    static void dgRealName(Activity a, String name, String idcard, String mobile) {
        type(a, R.id.etName, name);
        type(a, R.id.etNumber, idcard);
        // The start-date picker is confirmed at its default value.
        tap(a, R.id.tvStartDate);
        tapOnDialog("确认");
        type(a, R.id.etCell, mobile);
        // tvConfirm opens the confirmation popup, and 确认无误 then sends the real name to the server.
        tap(a, R.id.tvConfirm);
        ScreenSteps.tapText(a, "确认无误");
        // Runs the looper rather than driver.settle, because the DG popups stay on the current
        // screen.
        settleLooper();
    }

    /** The SMS code the phone with this number received last. */
    static String sms(FakeServer server, String mobile) {
        // A null means no SMS has reached this number yet; the failure names the number.
        String code = server.lastSms(mobile);
        if (code == null) throw new AssertionError("no SMS to " + mobile);
        return code;
    }

    /** Runs the looper while the server answers (the screen is not left). */
    static void settleLooper() {
        // Twenty rounds of 100 ms looper time plus 20 ms of real sleep give 2 s of scheduled work
        // and about 0.4 s of wall time for the server's replies to arrive.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
    }

    private static void sleep(long ms) {
        // Zero or negative waits are skipped; an interrupt restores the thread's flag instead of
        // failing the test.
        if (ms <= 0) return;
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
