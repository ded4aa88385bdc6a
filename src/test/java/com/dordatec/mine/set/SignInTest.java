/*
 * Robolectric tests drive the daily sign-in screen against an in-process fake server and check
 * both what the screen shows and what the server recorded. Each test logs an account in through
 * Ui, opens the screen by its route, and polls with until, because server replies arrive on other
 * threads. Calendar cells are reached through cell and tag, which scroll the grid to the day's
 * adapter position. pickMonth works the month picker dialog by dragging its wheels with synthetic
 * touches. setUp must reset the shared click throttle and start a fresh server before every test,
 * and tearDown stops that server.
 */
package com.dordatec.mine.set;

import static com.dordatec.mine.set.Ui.loggedIn;
import static com.dordatec.mine.set.Ui.open;
import static com.dordatec.mine.set.Ui.shows;
import static com.dordatec.mine.set.Ui.tap;
import static com.dordatec.mine.set.Ui.toast;
import static com.dordatec.mine.set.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.dordatec.mine.R;
import com.dordatec.server.FakeServer;
import com.dordatec.server.SettingsApi;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Daily sign-in (/mine/SignInActivity): calendar, sign today, catch-up sign, the reward popup. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();
    /**
     * Read when the test instance is built, so a test's idea of today and of the shown month stay
     * fixed for its whole run.
     */
    private final Calendar now = Calendar.getInstance();
    private final int today = now.get(Calendar.DAY_OF_MONTH);

    @Before
    public void setUp() throws Exception {
        // ClickUtil's last-click time is static and outlives the previous test, while the device
        // clock starts again, so a leftover value could make the first tap look like a repeat.
        Ui.freshClicks();
        server = FakeServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signTodayThenCatchUpADayOfLastMonth() {
        FakeServer.Account a = loggedIn(server);
        Activity sign = open(driver, "/mine/SignInActivity");
        // A non-empty tag on today's cell means the calendar has been bound from the server reply,
        // not merely inflated.
        until(() -> shows(sign, "签到截止日期:2099-12-31") && tag(sign, today).length() > 0);
        assertTrue(shows(sign, "聚合码流水值\n300.00"));
        assertTrue(shows(sign, "POS机流水值\n50.00"));
        assertTrue(shows(sign, "签到消耗流水值\n100.00"));
        assertTrue(shows(sign, "本月剩余补签次数\n2"));
        // The header names the current month, formatted with the same pattern.
        assertTrue(shows(sign, new SimpleDateFormat("yyyy年MM月").format(now.getTime())));
        assertEquals("点击签到", tag(sign, today));

        tap(cell(sign, today));
        until(() -> shows(sign, "签到成功"));
        assertEquals("5.00", Ui.text(sign, R.id.tvNum));
        assertTrue(shows(sign, "签到成功，蓝积分已发放到您的账户"));
        // The seed account's 300.00 blue points plus the 5.00 reward give 305.00, read from the
        // account object the server updates.
        assertEquals(new BigDecimal("305.00"), a.pointsBlue);
        assertTrue(SettingsApi.signedDays(server, a.userId).contains(day(now, today)));
        tap(sign, R.id.im_dismiss);
        // One sign costs 100 of flow, so the shown flow drops from 300.00 to 200.00 once the
        // calendar reloads after the popup closes.
        until(() -> "已签".equals(tag(sign, today)) && shows(sign, "聚合码流水值\n200.00"));


        // Catch up the 10th of last month: the month picker, then the day.
        Calendar last = (Calendar) now.clone();
        // Calendar.add rolls the year back as well when the current month is January.
        last.add(Calendar.MONTH, -1);
        pickMonth(sign, last);
        until(() -> "可补签".equals(tag(sign, 10)));
        tap(cell(sign, 10));
        until(() -> shows(sign, "签到成功"));
        // A catch-up uses one of the month's allowance, so the remaining count drops from 2 to 1.
        until(() -> "已签".equals(tag(sign, 10)) && shows(sign, "本月剩余补签次数\n1"));
        assertTrue(SettingsApi.signedDays(server, a.userId).contains(day(last, 10)));
        // A second 5.00 reward: 305.00 + 5.00 = 310.00.
        assertEquals(new BigDecimal("310.00"), a.pointsBlue);
        // The catch-up also costs 100 of flow: 200.00 - 100.00 = 100.00.
        assertTrue(shows(sign, "聚合码流水值\n100.00"));

        // The popup leads to my points.
        tap(sign, R.id.tvConfirm);
        // settle returns whatever activity is now on top.
        assertEquals("MyPointActivity", driver.settle().getClass().getSimpleName());
    }

    @Test
    public void signingNeedsAContractEnoughFlowAndCatchUpsLeft() {
        // A new user has signed no agent contract.
        FakeServer.Account fresh = server.newAccount("13600000006", "123456");
        loggedIn(server, fresh);
        Activity sign = open(driver, "/mine/SignInActivity");
        until(() -> tag(sign, today).length() > 0);
        tap(cell(sign, today));
        // The refusal is shown only as a toast, so the test polls for it.
        until(() -> "您尚未签约".equals(toast()));
        assertEquals("您尚未签约", toast());
        // Finishing the screen makes the next open start a fresh instance for the next account.
        sign.finish();

        // The platform account has a contract but only 50 of the 100 flow a sign costs.
        loggedIn(server, server.account("13900000000"));
        Activity low = open(driver, "/mine/SignInActivity");
        until(() -> tag(low, today).length() > 0);
        tap(cell(low, today));
        until(() -> "今日流水未达标".equals(toast()));
        assertEquals("今日流水未达标", toast());
        // A refused sign leaves no signed day recorded for user "1".
        assertTrue(SettingsApi.signedDays(server, "1").isEmpty());
        low.finish();

        // Two catch-ups a month: after them the other missed days are just missed.
        FakeServer.Account a = loggedIn(server);
        Activity sign2 = open(driver, "/mine/SignInActivity");
        Calendar last = (Calendar) now.clone();
        last.add(Calendar.MONTH, -1);
        pickMonth(sign2, last);
        // Signs days 1 and 2 of last month, exactly the two catch-ups a month allows.
        for (int d = 1; d <= 2; d++) {
            // The lambdas need an effectively final copy of the loop variable.
            int day = d;
            until(() -> "可补签".equals(tag(sign2, day)));
            tap(cell(sign2, day));
            until(() -> "已签".equals(tag(sign2, day)));
            // Closing the reward popup lets the next tap reach the calendar grid.
            tap(sign2, R.id.im_dismiss);
        }
        // With no catch-ups left, day 3 is tagged as missed rather than available for catch-up.
        until(() -> "漏签".equals(tag(sign2, 3)) && shows(sign2, "本月剩余补签次数\n0"));
        tap(cell(sign2, 3));
        // settle runs any reaction to the tap before the test checks that no success popup came up
        // and the server still holds only two days.
        driver.settle();
        assertFalse(shows(sign2, "签到成功"));
        assertEquals(2, SettingsApi.signedDays(server, a.userId).size());
    }

    /**
     * Builds the date key that signedDays is compared against: the month's "yyyy-MM" plus a
     * two-digit day, so day 5 gives the suffix "-05".
     */
    private static String day(Calendar month, int day) {
        return new SimpleDateFormat("yyyy-MM").format(month.getTime()) + String.format("-%02d", day);
    }

    /** The calendar cell of this day of the shown month (scrolled into view). */
    private View cell(Activity a, int day) {
        RecyclerView grid = a.findViewById(R.id.mRecycler);
        // Adapter position day - 1 is used, so the grid is taken to start at the 1st; scrolling
        // makes that cell's holder bind.
        grid.scrollToPosition(day - 1);
        // Idling the main looper lets the scroll and layout run before the holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(day - 1);
        // Null means the cell is not laid out yet.
        return holder == null ? null : holder.itemView;
    }

    private String tag(Activity a, int day) {
        View cell = cell(a, day);
        // An empty string stands for "not laid out yet", which keeps the until conditions polling
        // instead of failing.
        return cell == null ? "" : ((TextView) cell.findViewById(R.id.tvTag)).getText().toString();
    }

    /** Opens the month picker, turns the year and month wheels to the month, confirms. */
    private void pickMonth(Activity a, Calendar month) {
        tap(a, R.id.tvMonth);
        driver.settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Only visible wheels are collected, so index 0 is the year wheel and index 1 the month
        // wheel even if the dialog holds hidden ones.
        List<WheelView> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        turn(wheels.get(0), String.valueOf(month.get(Calendar.YEAR)));
        // Calendar.MONTH counts from 0, so January (0) becomes "01", matching the two-digit rows
        // of the month wheel.
        turn(wheels.get(1), String.format("%02d", month.get(Calendar.MONTH) + 1));
        // The confirm button is found by its label anywhere in the dialog's view tree.
        tap(find(picker.getWindow().getDecorView(), "确认"));
        driver.settle();
    }

    /**
     * Depth-first, parent before children, so wheels are added in layout order.
     */
    private static void collect(View v, List<WheelView> wheels) {
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) wheels.add((WheelView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), wheels);
        }
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given one, or null if
     * none does.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Drags the wheel slowly by whole rows until the row showing this text is in the middle. */
    private static void turn(WheelView wheel, String text) {
        int target = -1;
        // Scans every row and keeps the last match; target stays -1 when no row has this text.
        for (int i = 0; i < wheel.getItemsCount(); i++) if (wheel.getItem(i).equals(text)) target = i;
        // Rows to drag, signed: with the current item at 5 and the target at 3, rows is 2 and the
        // finger moves down two row heights, bringing the earlier row to the middle; a negative
        // count drags upward.
        int rows = wheel.getCurrentItem() - target;
        if (target < 0 || rows == 0) return;
        // The row height is read from the wheel's own field, so the drag covers exactly whole
        // rows.
        int row = ReflectionHelpers.getField(wheel, "itemHeight");
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Spreading the move over 500 ms and lifting a second later keeps the drag slow, so the
        // release adds little fling beyond the dragged rows.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y + rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, x, y + rows * row, 0));
        // Gives the wheel time to finish settling onto the row before the next wheel or the
        // confirm tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
