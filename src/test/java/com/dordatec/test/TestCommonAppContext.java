/*
 * Application subclass for Robolectric tests whose onCreate, by reflection alone, empties
 * ARouter's static tables and init flags, points utilcode at the new Application and gives the
 * shadow display a standard status bar, and only then runs the app's own start-up. Any reflective
 * failure becomes an IllegalStateException, so a renamed class, method or field stops the test at
 * start-up instead of leaving stale state.
 */
package com.dordatec.test;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.dordatec.common.deploy.CommonAppContext;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric makes a new Application for every test in one JVM, where a device has one per
 * process. ARouter and utilcode keep the first one in statics, so before the app's own onCreate
 * runs this renews them, as a fresh process would.
 * It also gives the screen the status bar a device has (Robolectric's has none unless told), so
 * that a layout that fits system windows leaves it room.
 */
public class TestCommonAppContext extends CommonAppContext {

    @Override
    public void onCreate() {
        try {
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            // clear is static, so it is invoked with a null receiver.
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Both flags go back to false, so an ARouter.init in the app's start-up does its setup
        // again for this Application rather than treating it as done.
        setStatic(ARouter.class.getName(), "hasInit");
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit");
        Utils.init(this);
        // These run before super.onCreate so that the app's own start-up already sees the reset
        // statics and the status bar.
        statusBar();
        super.onCreate();
    }

    private static void statusBar() {
        try {
            Class<?> ui = Class.forName("org.robolectric.shadows.SystemUi");
            Method forDisplay = ui.getMethod("systemUiForDefaultDisplay");
            Method set = ui.getMethod("setStatusBarBehavior", Class.forName("org.robolectric.shadows.SystemUi$StatusBarBehavior"));
            Field standard = ui.getField("STANDARD_STATUS_BAR");
            forDisplay.setAccessible(true);
            set.setAccessible(true);
            standard.setAccessible(true);
            // systemUiForDefaultDisplay is static and its result is the receiver for
            // setStatusBarBehavior; the constant is a static field, read with get(null).
            set.invoke(forDisplay.invoke(null), standard.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(String cls, String name) {
        try {
            Field f = Class.forName(cls).getDeclaredField(name);
            f.setAccessible(true);
            f.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
