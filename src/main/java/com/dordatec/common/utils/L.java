/*
 * Forwards error, info and debug messages to android.util.Log only while the static sDeBug flag is
 * on; each one-argument variant supplies the shared TAG.
 */
package com.dordatec.common.utils;

import android.util.Log;

public class L {

    private static final String TAG = "log--->";
    /**
     * Starts false, so every call is silent until setDeBug(true) runs or the public field is
     * assigned directly.
     */
    public static boolean sDeBug;


    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (sDeBug)
            Log.e(tag, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (sDeBug)
            Log.i(tag, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (sDeBug)
            Log.d(tag, msg);
    }


    public static void setDeBug(boolean b) {

        sDeBug = b;
    }
}
