/*
 * Shifts a GCJ-02 point to BD-09 by working in polar form. The radius and the angle get small sine
 * and cosine corrections, and then fixed offsets are added.
 */
package com.dordatec.common.utils;

public class GpsCoordinateUtils {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Converts a GCJ-02 point (Tencent / Gaode) to BD-09 (Baidu).
     *
     * @return {lat, lng} in BD-09
     */
    public static double[] calGCJ02toBD09(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        // Returned latitude first, although longitude is computed first.
        return new double[]{bdLat, bdLng};
    }
}
