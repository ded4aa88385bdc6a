/*
 * Exercises picker, popup and drawable library widgets inside the app's own screens for a
 * logged-in user. The card test finds the year and month wheels by walking the picker dialog's
 * view tree with collect. It moves them with drag, which feeds synthetic touch events through
 * send, then taps the confirm text found by findText and checks the popup's field. The sign-in
 * test reads back the GradientDrawable behind today's calendar cell.
 */
package com.dordatec.mine;

import static com.dordatec.test.ScreenSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.contrarywind.view.WheelView;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The popup, picker and drawable libraries' stand-ins at work in the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class LibraryWidgetsTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        freshTaps();
        server = FakeServer.start();
        loggedIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Adding a card opens a popup; its expiry date comes from a year/month picker the user scrolls. */
    @Test
    public void bindCardPopupTakesTheExpiryFromTheTimePicker() {
        Activity cards = open(driver, "/mine/YsBankCardActivity");
        tap(cards, R.id.tvAdd);
        TextView expiry = (TextView) onTop(cards, R.id.tvEndDate);
        // The visible texts are printed as the failure message if the popup holds no expiry field.
        assertNotNull(AppDriver.texts(cards).toString(), expiry);

        tap(onTop(cards, R.id.tvCredit));
        tap(expiry);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        List<WheelView> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // collect keeps only visible wheels, so hidden wheels of the picker don't count toward the
        // two.
        assertEquals(2, wheels.size()); // year and month only
        // The depth-first walk meets the year wheel before the month wheel, and this assignment
        // relies on that order.
        WheelView year = wheels.get(0), month = wheels.get(1);
        int startYear = Integer.parseInt(year.getItem(year.getCurrentItem()));

        drag(year, 2);   // two years on
        // Twenty rows back leaves the month wheel at index 0, as the assertion below checks.
        drag(month, -20); // back to the first month the wheel offers
        // The wheels are read before confirming, so the field can be compared with what they
        // showed.
        String chosen = year.getItem(year.getCurrentItem()) + "/" + month.getItem(month.getCurrentItem());
        assertEquals(startYear + 2, Integer.parseInt(year.getItem(year.getCurrentItem())));
        assertEquals(0, month.getCurrentItem());

        tap(findText(picker.getWindow().getDecorView(), "确认"));
        assertFalse(picker.isShowing());
        assertEquals(chosen, expiry.getText().toString());

        tap(onTop(cards, R.id.ivDismiss));
        // Closing the popup detaches its views, including the expiry field.
        assertFalse(expiry.isAttachedToWindow());
    }

    /** The sign-in calendar marks today with a rounded green DrawableCreator background. */
    @Test
    public void signInCalendarColoursTodayWithABuiltDrawable() {
        Activity sign = open(driver, "/mine/SignInActivity");
        until(() -> shows(sign, "点击签到"));
        View cell = (View) AppDriver.viewWithText(sign, "点击签到").getParent();
        GradientDrawable bg = (GradientDrawable) cell.findViewById(R.id.vBg).getBackground();
        assertEquals(0xFF35BDA5, bg.getColor().getDefaultColor());
        // 4 dp is converted to pixels for the device, with half a pixel allowed for rounding.
        assertEquals(SizeUtils.dp2px(4f), bg.getCornerRadius(), 0.5f);
    }

    /** A finger drag over the wheel by whole rows (up = later items), slow enough not to fling. */
    private static void drag(WheelView wheel, int rows) {
        // The row height assumes the wheel's height spans seven rows, so a drag of n rows moves
        // the finger n × row pixels.
        float row = wheel.getHeight() / 7f;
        assertTrue("wheel not laid out", row > 0);
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        // All three events share one down time, which marks them as a single gesture.
        long t = SystemClock.uptimeMillis();
        send(wheel, t, t, MotionEvent.ACTION_DOWN, x, y);
        // The finger moves over a full second and lifts after another second, which keeps the
        // speed low.
        send(wheel, t, t + 1000, MotionEvent.ACTION_MOVE, x, y - rows * row);
        send(wheel, t, t + 2000, MotionEvent.ACTION_UP, x, y - rows * row);
    }

    private static void send(View v, long down, long time, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        v.dispatchTouchEvent(e);
        // recycle returns the event to the pool once dispatch is done.
        e.recycle();
    }

    private static void collect(View v, List<WheelView> out) {
        // Children are visited in index order, so wheels come out in layout order.
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) out.add((WheelView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static View findText(View v, String text) {
        // contentEquals compares characters whatever CharSequence type holds the text, and spans
        // are ignored.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Returns null when no TextView in the tree shows exactly the text.
        return null;
    }
}
