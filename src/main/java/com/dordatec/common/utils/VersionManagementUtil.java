/*
 * Splits both versions on dots and walks the longer list, comparing each part as a long.
 */
package com.dordatec.common.utils;

/**
 * Compares dotted version names such as "1.2.10" and "1.2.9" part by part, numerically.
 */
public class VersionManagementUtil {

    /**
     * @return 1 when version1 is newer, -1 when version2 is newer, 0 when they are equal
     * (missing parts count as 0, so "1.2" equals "1.2.0").
     */
    public static int VersionComparison(String version1, String version2) {
        // null and "" both behave as version 0, so VersionComparison(null, "0.0") returns 0.
        String[] v1 = version1 == null ? new String[0] : version1.trim().split("\\.");
        String[] v2 = version2 == null ? new String[0] : version2.trim().split("\\.");
        int len = Math.max(v1.length, v2.length);
        for (int i = 0; i < len; i++) {
            long a = i < v1.length ? toNumber(v1[i]) : 0;
            long b = i < v2.length ? toNumber(v2[i]) : 0;
            // The first differing part decides: "1.2.10" against "1.2.9" stops at 10 versus 9 and
            // returns 1.
            if (a != b) {
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }

    // Only the digits of a part count: "3-beta" is 3, a part without digits is 0.
    private static long toNumber(String part) {
        // All digits are joined, so "1a2" reads as 12.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
