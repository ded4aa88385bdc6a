/*
 * Builds a 17-digit timestamp string in the device's time zone. A new SimpleDateFormat per call
 * means no instance of that non-thread-safe class is shared.
 */
package com.dordatec.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {

    /**
     * The current time as yyyyMMddHHmmssSSS, used in generated file names.
     */
    public static String getCurTimeString() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }
}
