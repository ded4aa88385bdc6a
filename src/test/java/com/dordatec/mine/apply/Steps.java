/*
 * Static helpers that drive the app like a user inside Robolectric: logging the seed account in,
 * opening the apply screen, typing, tapping, picking photos, signing and reading the screen. Taps
 * share timing state, as lastTap and lastPick record when each view and the photo picker were last
 * used, and tap moves or waits out the clocks so the app's double-tap guards never swallow a step.
 * Lookups search view and fragment trees recursively and fail with the current screen text, so a
 * missing element shows what was on screen. Photos are real JPEG files in the cache directory,
 * used both by pickPhoto and by the direct HTTP submission.
 */
package com.dordatec.mine.apply;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordatec.common.bean.QueryStoreStatusBean;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.common.widget.SignatureView;
import com.dordatec.server.FakeServer;
import com.dordatec.server.MerchantApi;
import com.dordatec.test.AppDriver;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** What a merchant-to-be does: log in, open a screen, type, tap, pick photos, sign, read. */
final class Steps {
    /**
     * Phone number of the seed account on FakeServer; tests also pass it to MerchantApi to look up
     * applications.
     */
    static final String MOBILE = "13800000000";
    /**
     * Wall-clock time of the last tap per view; weak keys let views of finished screens drop out.
     */
    private static final Map<View, Long> lastTap = new WeakHashMap<>();
    /**
     * Wall-clock time of the last photo pick; it starts at zero, so the first pick does not wait.
     */
    private static long lastPick;
    /**
     * Counter that names each photo file and shifts its colour; it only ever grows.
     */
    private static int photos;

    private Steps() {
    }

    /** The seed user logged in, stored the way LoginActivity stores it. */
    static FakeServer.Account loggedIn(FakeServer server) {
        FakeServer.Account a = server.account(MOBILE);
        String token = server.login(a);
        // The raw token and its "bearer " form are stored under separate keys, together with uid
        // and the isLogin flag.
        SpHelper.encode("token", token);
        SpHelper.encode("Javatoken", "bearer " + token);
        SpHelper.encode("uid", a.userId);
        SpHelper.encode("isLogin", true);
        return a;
    }

    /** 商家入驻 as the mine tab opens it: with the audit state the server reports (getSupplieRemark). */
    static Activity openApply(AppDriver driver, FakeServer server, FakeServer.Account a) {
        Gson gson = new Gson();
        Bundle b = new Bundle();
        // The server's status map goes to JSON and back into QueryStoreStatusBean, so the screen
        // receives that bean type in the Bundle under "StoreStatusBean".
        b.putSerializable("StoreStatusBean",
                gson.fromJson(gson.toJson(MerchantApi.storeStatus(server, a)), QueryStoreStatusBean.class));
        ARouter.getInstance().build("/mine/StoreApplyActivity").withBundle("bundle", b).navigation();
        // settle returns the activity that ends up shown, which callers use as the apply screen.
        return driver.settle();
    }

    static Activity open(AppDriver driver, String path) {
        ARouter.getInstance().build(path).navigation();
        return driver.settle();
    }

    /** The view of the shown fragment of this class (searched through child fragments too). */
    static View page(Activity a, Class<? extends Fragment> cls) {
        Fragment f = find(((FragmentActivity) a).getSupportFragmentManager(), cls);
        if (f == null) throw new AssertionError("no " + cls.getSimpleName() + " shown");
        return f.requireView();
    }

    /**
     * Depth-first over each manager's fragments and their children; a fragment counts only once
     * its view exists, so detached pages of the same class are skipped.
     */
    private static Fragment find(FragmentManager fm, Class<? extends Fragment> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) return f;
            Fragment inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

    static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Taps like a person: ClickUtil (device clock) and clickWithTrigger (wall clock) drop a second
     * tap within 0.5 s, so both clocks move on first.
     */
    static void tap(View v) {
        // Moving the device clock by a second clears the uptime-based guard on every tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Long last = lastTap.get(v);
        // The wall clock cannot be moved, so a repeat tap on the same view sleeps until 600 ms
        // after the previous one: tapped at 10,000 ms and again at 10,200 ms, it waits 400 ms.
        long wait = last == null ? 0 : last + 600 - System.currentTimeMillis();
        sleep(wait);
        lastTap.put(v, System.currentTimeMillis());
        v.performClick();
    }

    static void tap(View page, int id) {
        tap(page.findViewById(id));
    }

    /** Taps the visible text (popups first). */
    static void tapText(Activity a, String text) {
        View v = AppDriver.viewWithText(a, text);
        // The error carries the screen's texts so a failed lookup shows what was there.
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + screen(a));
        tap(v);
    }

    /** Taps the text on the picker dialog shown last (date, time and region pickers are dialogs). */
    static void tapOnDialog(String text) {
        // Only the most recently shown dialog is searched, so a picker must be opened just before
        // its button is tapped.
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d == null ? null : withText(d.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on the last dialog");
        tap(v);
    }

    private static View withText(View v, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too.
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
     * Taps a photo slot, which opens the PictureSelector gallery, and picks a photo there: the
     * gallery Activity is not run; its result (a fresh JPEG) goes to the listener the app gave
     * forResult, as the gallery delivers it.
     */
    static void pickPhoto(View slot) {
        // Waits until 900 ms after the previous pick, above the selector's 0.8 s guard; on the
        // first pick lastPick is 0, the wait is negative and sleep returns at once.
        sleep(lastPick + 900 - System.currentTimeMillis()); // the selector drops opens within 0.8 s
        tap(slot);
        lastPick = System.currentTimeMillis();
        // The next started activity must be the gallery, which proves the slot opened the picker;
        // it is taken from the queue and never launched.
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (gallery == null || !gallery.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
            throw new AssertionError("the photo picker did not open: " + gallery);
        }
        // Every path field points at the same fresh file and it is marked compressed, so whichever
        // path the app reads finds the JPEG.
        LocalMedia photo = new LocalMedia();
        String path = photoFile().getAbsolutePath();
        photo.setPath(path);
        photo.setRealPath(path);
        photo.setAndroidQToPath(path);
        photo.setCompressPath(path);
        photo.setCompressed(true);
        photo.setMimeType("image/jpeg");
        // The result goes through the static listener the app registered, as the gallery would
        // deliver it.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(photo));
    }

    /**
     * An offline-store application sent straight to the server, as the app sends it (for tests
     * whose subject comes after the application).
     */
    static void offlineApplicationSent(FakeServer server, FakeServer.Account a) throws IOException {
        // Every image field carries the same photo as a base64 data URI.
        String img = "data:image/jpeg;base64," + java.util.Base64.getEncoder().encodeToString(
                java.nio.file.Files.readAllBytes(photoFile().toPath()));
        // Keys and values alternate; identity and credit are JSON strings inside form fields.
        String[] kv = {"token", a.token, "name", "李四餐馆", "link_phone", "13912345678",
                "identity", "{\"realname\":\"李四\",\"card\":\"110101198505051234\",\"start_time\":\"2020-01-01\",\"end_time\":\"2099-12-31\"}",
                "province_id", "110000", "city_id", "110100", "area_id", "110101", "address", "北京市东城区东长安街8号",
                "front_card_img", img, "side_card_img", img, "logo_img", img, "business_img", img,
                "credit", "{\"credit_name\":\"北京李四餐饮有限公司\",\"credit_code\":\"91110101MA00000001\"}",
                "image_img[]", "[\"" + img + "\"]", "lat", "39.908", "lng", "116.397", "time", "09:00 - 21:00",
                "cate_id", "1", "contract", img};
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            // Keys are written as they are and values URL-encoded; the first pair gets no leading
            // &.
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                "http://127.0.0.1:" + server.port() + "/index.php/api/supplier.index/offlineMerch").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String reply = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // Reading the response completes the request; a reply without "ret":1 fails the test with
        // the reply text.
        if (!reply.contains("\"ret\":1")) throw new AssertionError(reply);
    }

    private static File photoFile() {
        Bitmap bmp = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        // The red channel steps through 0, 40 … 200 by the counter mod 6, so successive files
        // differ; the seventh photo, counter 6, is back to red 0.
        new Canvas(bmp).drawColor(Color.rgb(40 * (photos % 6), 120, 200));
        // The counter names the files photo0.jpg, photo1.jpg and so on, so no file is overwritten.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + (photos++) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** Writes a stroke with the finger on the signature pad that is shown. */
    static void sign(Activity a) {
        SignatureView pad = find(a.getWindow().getDecorView(), SignatureView.class);
        if (pad == null) throw new AssertionError("no signature pad on " + screen(a));
        // One stroke: down at 20% of the width, two moves, up at 80%, 20 ms apart, all scaled to
        // the pad's laid-out size.
        long t = SystemClock.uptimeMillis();
        float w = pad.getWidth(), h = pad.getHeight();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.5f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w * 0.4f, h * 0.3f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, w * 0.6f, h * 0.7f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, w * 0.8f, h * 0.4f, 0));
    }

    static <V extends View> V find(View v, Class<V> cls) {
        // Hidden views and everything under them are skipped.
        if (cls.isInstance(v) && v.getVisibility() == View.VISIBLE) return cls.cast(v);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            // Children are searched last to first, so the view drawn on top, such as a newly added
            // popup, is found first.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                V found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(Activity a, String text) {
        return AppDriver.viewWithText(a, text) != null;
    }

    /** The latest toast's text; utilcode's ToastUtils puts it in the toast's own view. */
    static String toast() {
        return com.dordatec.test.ScreenSteps.toast();
    }

    /**
     * Used in assertion messages to dump every text on screen, separated by |.
     */
    static String screen(Activity a) {
        return String.join("|", AppDriver.texts(a));
    }

    private static void sleep(long ms) {
        // Zero or negative waits return at once.
        if (ms <= 0) return;
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of losing it.
            Thread.currentThread().interrupt();
        }
    }
}
