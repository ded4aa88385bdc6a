/*
 * Helpers the wallet tests share, both for driving the app as a user would and for setting up
 * server state as a user's earlier calls would have. The screen helpers find views by id through a
 * depth-first walk of the window's visible views, read texts and toasts, and move wheels and
 * picker activities by sending them touches and results, calling driver.settle() wherever the app
 * must react. The setup helpers log the seed account in by writing its token through SpHelper.
 * They bind quick-pay cards by posting form requests straight to the FakeServer, failing the test
 * on any reply whose ret isn't 1.
 */
package com.dordatec.mine.hhs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.dordatec.common.utils.route.RouteUtil;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.mine.R;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;
import com.dordatec.test.ScreenSteps;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What a person does on the wallet screens: open, type, tap, read. */
final class Steps {
    /**
     * Only static helpers; the class is never instantiated.
     */
    private Steps() {
    }

    /**
     * Fresh taps (ScreenSteps.freshTaps) and the seed user 13800000000 (ID 10000002, trade password
     * 666666) logged in, as LoginActivity stores it.
     */
    static FakeServer.Account loggedIn(FakeServer server) {
        ScreenSteps.freshTaps();
        FakeServer.Account a = server.account("13800000000");
        // server.login returns the session token. It is stored plain under "token" and with a
        // "bearer " prefix under "Javatoken", alongside uid and isLogin, so no login screen is
        // needed.
        String token = server.login(a);
        SpHelper.encode("token", token);
        SpHelper.encode("Javatoken", "bearer " + token);
        SpHelper.encode("uid", a.userId);
        SpHelper.encode("isLogin", true);
        return a;
    }

    /** Opens a screen by its route path, as the screen before it does. */
    static Activity open(AppDriver driver, String path) {
        // Forwards the route with no extras; settle() then returns the resulting activity.
        RouteUtil.INSTANCE.forward(path, null);
        return driver.settle();
    }

    /** Taps like a person (ScreenSteps.tap: both click clocks move on first), then lets the screen react. */
    static void tap(View v) {
        ScreenSteps.tap(v);
    }

    static void tap(Activity a, int id) {
        tap(visible(a, id));
    }

    static void tapText(Activity a, String text) {
        ScreenSteps.tapText(a, text);
    }

    /** Taps the list row (an item of a RecyclerView) that shows text, as a finger on that row. */
    static void tapRow(Activity a, String text) {
        ScreenSteps.tapRow(a, text);
    }

    /** Types into the shown field (the top-most popup's when several have this id). */
    static void type(Activity a, int id, String text) {
        ((EditText) visible(a, id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) visible(a, id)).getText().toString();
    }

    /** The shown view with this id, popups (added last) first. */
    static View visible(Activity a, int id) {
        // Collects every visible match rather than stopping at the first one, so the last match in
        // tree order is the one used.
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, found);
        // The failure names both the id and the screen texts, so a missing or hidden view shows
        // what was on screen instead.
        if (found.isEmpty()) throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on " + AppDriver.texts(a));
        // The last match in depth-first order, which is the top-most popup's view when several
        // views share the id.
        return found.get(found.size() - 1);
    }

    private static void collect(View v, int id, List<View> out) {
        // A hidden or gone view is skipped together with its whole subtree, so children of a
        // hidden popup are never matched even if they are themselves VISIBLE.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    static String screen(Activity a) {
        // Every shown text joined by "|", so a check such as "label|" requires the text to end one
        // item, and a "\n" inside a check matches a line break within one view's text.
        return String.join("|", AppDriver.texts(a));
    }

    static boolean shows(Activity a, String text) {
        // A plain substring match on the joined screen, so "300.00" would also match "1300.00";
        // checks add labels or separators where that matters.
        return screen(a).contains(text);
    }

    static String toast() {
        return ScreenSteps.toast();
    }

    /** The texts of every toast shown so far, oldest first. */
    static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (android.widget.Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            View v = t.getView(); // utilcode's ToastUtils shows its text in a view of its own
            // Uses the view itself if it is a TextView, else its android.R.id.message child. A
            // toast with no view or no message counts as "", so indexes still line up with the
            // toasts shown.
            TextView message = v == null ? null : v instanceof TextView ? (TextView) v : v.findViewById(android.R.id.message);
            out.add(message == null ? "" : message.getText().toString());
        }
        return out;
    }

    /** The trade password typed into the password popup (it sends by itself once 6 digits are in). */
    static void tradePassword(AppDriver driver, Activity a, String pwd) {
        // Typing all six digits at once lets the popup send by itself; settle() then waits for the
        // reply that produces the toast.
        type(a, R.id.edPwd, pwd);
        driver.settle();
    }

    /** The bank's SMS code, as the phone with this number would receive it. */
    static String sms(FakeServer server, String mobile) {
        // The latest code for this number, so after a resend the new code is the one returned.
        String code = server.lastSms(mobile);
        // With no SMS yet, the test fails at once rather than typing null.
        if (code == null) throw new AssertionError("no SMS to " + mobile);
        return code;
    }

    /**
     * The picker screen started for a result (a bank card list in pick mode): settles it, lets
     * pick() choose, and hands its result back to the caller, as the system does.
     */
    static void pickFor(AppDriver driver, Activity caller, java.util.function.Consumer<Activity> pick) {
        // The activity returned after settling must be a new one; getting the caller back means
        // nothing was started.
        Activity picker = driver.settle();
        if (picker == caller) throw new AssertionError("no picker started");
        pick.accept(picker);
        driver.settle();
        // pick must make the picker finish; a picker that stays open fails the test with its
        // texts.
        if (!picker.isFinishing()) throw new AssertionError("picker stays: " + AppDriver.texts(picker));
        // Hands the picker's own intent, result code and result data to the caller, as the system
        // would.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        driver.settle();
    }

    /** Picks year and month in the shown month picker (swipes its wheels) and confirms. */
    static void pickMonth(AppDriver driver, int year, int month) {
        // Takes the most recent dialog, so this must be called right after the tap that opens the
        // month picker has settled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        // The first two visible wheels are taken as year and then month. The month is matched as
        // two digits, so 3 becomes "03".
        swipeTo(wheels.get(0), String.valueOf(year));
        swipeTo(wheels.get(1), String.format("%02d", month));
        tap(find(dialog.getWindow().getDecorView(), "确认"));
        driver.settle();
    }

    private static void swipeTo(WheelView w, String item) {
        int target = -1;
        // If an item occurs twice on the wheel, the last matching index is the target.
        for (int i = 0; i < w.getItemsCount(); i++) if (w.getItem(i).equals(item)) target = i;
        if (target < 0) throw new AssertionError("no " + item + " on the wheel");
        // A positive count means the target is further down the list and is reached by dragging
        // upward. For example, current 2 and target 5 give 3 rows, a drag of 3 × rowHeight.
        int rows = target - w.getCurrentItem();
        if (rows == 0) return;
        // Measured with no constraints, so the wheel reports its own full height, from which the
        // row height is worked out.
        w.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // One row is taken as a seventh of the measured height.
        float rowHeight = w.getMeasuredHeight() / 7f;
        // The down, move and up events are timed at t, t + 1000 and t + 2000 ms, a slow drag
        // rather than a quick flick.
        long t = SystemClock.uptimeMillis();
        float y = 2000;
        w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        w.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, y - rows * rowHeight, 0));
        w.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, y - rows * rowHeight, 0));
        // A drag that doesn't land exactly on the target fails, naming the item the wheel reached.
        if (w.getCurrentItem() != target) throw new AssertionError("wheel at " + w.getItem(w.getCurrentItem()));
    }

    private static void wheels(View v, List<WheelView> out) {
        // Invisible wheels are skipped, but unlike in collect their children are still searched.
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) out.add((WheelView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static View find(View v, String text) {
        // Depth-first, returning the first exact text match; contentEquals compares the
        // CharSequence directly.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A call of the user's own to the server (what they did before this test), answered data. */
    static JsonObject call(FakeServer server, FakeServer.Account a, String path, String... kv) throws Exception {
        // The user's token goes first in the form body, and kv holds alternating keys and values:
        // ("id", "7", "code", "1234") gives token=…&id=7&code=1234.
        StringBuilder body = new StringBuilder("token=" + a.token);
        for (int i = 0; i < kv.length; i += 2) {
            // Only the values are URL-encoded as UTF-8, and keys are sent as given; kv must have
            // an even length, or kv[i + 1] runs past its end.
            body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/index.php/api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response sends the request; an HTTP error status makes getInputStream throw
        // an IOException.
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Any ret other than 1 fails with the server's msg; on success, only the data object
            // is returned.
            if (reply.get("ret").getAsInt() != 1) throw new AssertionError(path + ": " + reply.get("msg").getAsString());
            return reply.getAsJsonObject("data");
        }
    }

    /** The user binds a YS quick-pay card (ICBC debit, reserved phone tel) beforehand; its id. */
    static String ysCard(FakeServer server, FakeServer.Account a, String tel) throws Exception {
        // Binds the card in a single call with no SMS step and returns the new card's id from
        // data.
        return call(server, a, "user.epaycard/card_bind", "name", "张三", "idcard", "11010519491231002X",
                "bank_id", "1", "card", "6222021234567890128", "tel", tel, "card_type", "debit").get("id").getAsString();
    }

    /** The user passes the DG real name and binds a DG quick-pay card (ICBC debit) with its SMS code; its id. */
    static String dgCard(FakeServer server, FakeServer.Account a, String tel) throws Exception {
        // The real-name step comes first, then the bind request, whose pending id is confirmed
        // with the SMS that request caused, read back from the server.
        call(server, a, "user.Bspay/userBasic", "user_name", "张三", "identity", "11010519491231002X",
                "cert_date", "20200101", "mobile", tel);
        String pending = call(server, a, "user.Bspay/buckleApply", "bank_id", "1", "cardid", "6222021234567890128",
                "dc_type", "debit", "mobile", tel).get("id").getAsString();
        return call(server, a, "user.Bspay/buckleConfirm", "id", pending, "code", sms(server, tel)).get("id").getAsString();
    }

    /** The user passes the HF real name and binds an HF quick-pay card (ICBC debit) with its SMS code; its id. */
    static String hfCard(FakeServer server, FakeServer.Account a, String tel) throws Exception {
        // The HF real-name call must come before the bind, which returns a pending id rather than
        // the card's id.
        call(server, a, "user.user/adapay_realname", "user_name", "张三", "identity_cert_id", "11010519491231002X");
        String pending = call(server, a, "user.bankcard/card_bind", "card_id", "6222021234567890128", "tel_no", tel)
                .get("id").getAsString();
        // The confirm uses the latest SMS to tel, produced by the bind request just before it, and
        // returns the bound card's id.
        return call(server, a, "user.bankcard/card_bind_confirm", "id", pending, "sms_code", sms(server, tel))
                .get("id").getAsString();
    }
}
