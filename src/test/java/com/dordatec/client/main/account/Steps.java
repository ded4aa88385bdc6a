/*
 * Two helpers shared by the account tests: type fills a field by id, and nextStart waits for the
 * next screen the app starts.
 */
package com.dordatec.client.main.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Steps of the account screens that com.dordatec.test.ScreenSteps does not have. */
final class Steps {
    static final String MAIN = "com.dordatec.client.main.ui.home.MainActivity";

    private Steps() {
    }

    /**
     * setText still passes through the field's input filters, which is how the trade-password
     * field cuts seven digits to six.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Runs the looper until the app starts a screen and returns its Intent without creating the screen. */
    static Intent nextStart() {
        // At most 100 rounds of 100 ms looper time plus 20 ms of real sleep; after that null is
        // returned, and callers that read getComponent then fail with a NullPointerException.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity takes the Intent off Robolectric's queue, so each start is
            // returned only once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            try {
                Thread.sleep(20); // lets the server's reply arrive
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }
}
