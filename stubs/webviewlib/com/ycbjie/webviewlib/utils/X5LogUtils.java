// Stand-in for ycbjie WebViewLib (com.ycbjie.webviewlib, not served): log helper.
package com.ycbjie.webviewlib.utils;

import android.util.Log;

public class X5LogUtils {
    private static final String TAG = "X5WebView";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
