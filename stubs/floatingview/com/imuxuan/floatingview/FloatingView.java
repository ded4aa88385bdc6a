// Stand-in for the imuxuan FloatingView library (not served). The app only calls attach(Activity)
// and remove(); it never creates the floating view (no add()/customView() call anywhere), so, as
// with the real library in that case, nothing is shown and there is nothing to attach or remove.
package com.imuxuan.floatingview;

import android.app.Activity;

public class FloatingView {
    private static final FloatingView INSTANCE = new FloatingView();

    public static FloatingView get() {
        return INSTANCE;
    }

    public FloatingView attach(Activity activity) {
        return this;
    }

    public FloatingView remove() {
        return this;
    }
}
