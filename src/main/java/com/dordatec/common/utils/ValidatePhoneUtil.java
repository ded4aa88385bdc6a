/*
 * Matches a phone number, trimmed first, against one precompiled pattern; null is rejected.
 */
package com.dordatec.common.utils;

import java.util.regex.Pattern;

public class ValidatePhoneUtil {

    // Mainland China mobile number: 11 digits, starting with 13–19.
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean validateMobileNumber(String number) {
        // Surrounding spaces pass; spaces or dashes inside the number do not.
        return number != null && MOBILE.matcher(number.trim()).matches();
    }
}
