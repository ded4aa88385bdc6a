// Stand-in for Tencent location (com.tencent.map.geolocation; the served 7.2.8 lacks setUserAgreePrivacy and
// getadCode). A device stand-in: see TencentLocationManager for where the fix comes from.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /** error 0 means a fix. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
