/*
 * Writes one fixed frame line through Log.d under the caller's tag; nothing else is printed.
 */
package com.dordatec.common.utils.klog;

import android.util.Log;

public class KUtil {

    /**
     * Prints the top or bottom border of a boxed log block.
     */
    public static void printLine(String tag, boolean isTop) {
        if (isTop) {
            Log.d(tag, "╔═══════════════════════════════════════════════════════════════════════════════════════");
        } else {
            Log.d(tag, "╚═══════════════════════════════════════════════════════════════════════════════════════");
        }
    }
}
