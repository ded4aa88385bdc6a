/*
 * Static helpers shared by the service tests: find the XPopup around a text, send it the back key,
 * and dump the screen's texts for contains checks. MOBILE is the logged-in account's phone number,
 * which tests use to look up that account on the server.
 */
package com.dordatec.service;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.dordatec.test.AppDriver;
import com.lxj.xpopup.core.BasePopupView;

/** Reading and working the popups of the shell jobs (the rest is in ScreenSteps). */
final class Steps {
    static final String MOBILE = "13800000000";

    private Steps() {
    }

    /** The popup (XPopup) that shows this text, for its back key and touches; null if none does. */
    static BasePopupView popupWith(Activity activity, String text) {
        // The loop walks up the parents from the text's view until it reaches a BasePopupView; it
        // ends with null if the text is missing or sits outside any popup.
        View v = AppDriver.viewWithText(activity, text);
        while (v != null && !(v instanceof BasePopupView)) v = (View) v.getParent();
        return (BasePopupView) v;
    }

    /** The back key, as the window hands it to the focused popup. */
    static void back(View popup) {
        // Both halves of a key press are sent, the down and then the up.
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The texts on screen, popups included, joined by "|". */
    static String screen(Activity activity) {
        // Tests compare against substrings of this "|"-joined string, so the order of texts
        // matters to them.
        return String.join("|", AppDriver.texts(activity));
    }
}
