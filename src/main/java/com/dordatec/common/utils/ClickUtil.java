/*
 * Rate limiter for clicks, with one static timestamp shared by every caller.
 */
package com.dordatec.common.utils;

import android.os.SystemClock;

/**
 * Double-tap guard shared by the whole app: a click is allowed only when the previous allowed
 * click is at least the given number of milliseconds ago.
 */
public class ClickUtil {

    private static final long DEFAULT_INTERVAL = 500;
    private static long sLastClickTime = -1;

    public static boolean canClick() {
        return canClick(DEFAULT_INTERVAL);
    }

    public static boolean canClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        // With 500 ms, clicks at 1000, 1300 and 1500 give allowed, refused, allowed, because a
        // refused click leaves the timestamp alone.
        if (sLastClickTime >= 0 && now - sLastClickTime < interval) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
