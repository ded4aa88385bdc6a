/*
 * Routes e and i to BaseLog.printDefault; the two differ only in the level number they pass.
 * String.valueOf turns null into the text "null".
 */
package com.dordatec.common.utils;

import com.dordatec.common.utils.klog.BaseLog;

/**
 * Debug logger: prints any value (String.valueOf) in 4000-character chunks.
 */
public class KLog {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static void e(String tag, Object msg) {
        BaseLog.printDefault(5, tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        BaseLog.printDefault(3, tag, String.valueOf(msg));
    }
}
