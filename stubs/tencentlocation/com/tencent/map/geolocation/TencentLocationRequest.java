// Stand-in for Tencent location (com.tencent.map.geolocation; the served 7.2.8 lacks setUserAgreePrivacy and
// getadCode). A device stand-in: see TencentLocationManager for where the fix comes from.
package com.tencent.map.geolocation;

/**
 * Every setter only records its value, and nothing here reads the fields back, while the real SDK
 * locates according to them.
 */
public class TencentLocationRequest {
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private int requestLevel;
    private long interval;
    private boolean allowGPS;
    private boolean indoorLocationMode;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int level) {
        requestLevel = level;
        return this;
    }

    public TencentLocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allow) {
        allowGPS = allow;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoor) {
        indoorLocationMode = indoor;
        return this;
    }
}
