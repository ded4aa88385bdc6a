/*
 * Reads a string resource through utilcode's application context, so callers need no Context of
 * their own.
 */
package com.dordatec.common.utils;

import com.blankj.utilcode.util.Utils;

public class WordUtil {

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }
}
