// Stand-in for Tencent location (com.tencent.map.geolocation; the served 7.2.8 lacks setUserAgreePrivacy and
// getadCode). A device stand-in: requestLocationUpdates returns 0 and reports ONE fix (error 0, "OK") to the
// listener, posted on the main thread, unless removeUpdates came first. The fix is read from system
// properties, defaulting to the centre of Beijing (Tiananmen):
//   location.latitude (39.908722), location.longitude (116.397499), location.province (北京市),
//   location.city (北京市), location.district (东城区), location.citycode (110101, the numeric area code).
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;

    private final Set<TencentLocationListener> listeners = new HashSet<>();

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    /** Recorded only; the stand-in locates either way. */
    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    /**
     * The request is ignored and only one fix is posted, whereas the real SDK keeps reporting at
     * the request's interval until removeUpdates; here the listener stays in the set, with nothing
     * more delivered, until removeUpdates drops it.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) listener.onLocationChanged(new Fix(), 0, "OK");
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }

    private static class Fix implements TencentLocation {
        /**
         * Each Fix reads these system properties when it is built, so a change to them shows from
         * the next request on; the real SDK reports the device's measured position instead of a
         * configured one.
         */
        private final double lat = Double.parseDouble(System.getProperty("location.latitude", "39.908722"));
        private final double lng = Double.parseDouble(System.getProperty("location.longitude", "116.397499"));
        private final String province = System.getProperty("location.province", "北京市");
        private final String city = System.getProperty("location.city", "北京市");
        private final String district = System.getProperty("location.district", "东城区");
        private final String cityCode = System.getProperty("location.citycode", "110101");
        private final long time = System.currentTimeMillis();
        private final long elapsed = SystemClock.elapsedRealtime();

        public Bundle getExtra() { return new Bundle(); }
        public Integer getAreaStat() { return null; }
        public List<TencentPoi> getPoiList() { return new ArrayList<>(); }
        public String getAddress() { return province.equals(city) ? city + district : province + city + district; }
        public String getCity() { return city; }
        public String getCityCode() { return cityCode; }
        public String getCityPhoneCode() { return null; }
        public String getDistrict() { return district; }
        public String getIndoorBuildingFloor() { return null; }
        public String getIndoorBuildingId() { return null; }
        public String getName() { return district; }
        public String getNation() { return "中国"; }
        public String getProvider() { return "network"; }
        public String getProvince() { return province; }
        public String getStreet() { return null; }
        public String getStreetNo() { return null; }
        public String getTown() { return null; }
        public String getVillage() { return null; }
        public String getadCode() { return cityCode; }
        public double getAltitude() { return 0; }
        public double getDirection() { return 0; }
        public double getLatitude() { return lat; }
        public double getLongitude() { return lng; }
        public float getAccuracy() { return 30; }
        public float getBearing() { return 0; }
        public float getSpeed() { return 0; }
        public int getCoordinateType() { return 0; }
        public int getGPSRssi() { return 0; }
        public int getIndoorLocationType() { return 0; }
        public int isMockGps() { return 0; }
        public long getElapsedRealtime() { return elapsed; }
        public long getTime() { return time; }

        @Override
        public String toString() {
            return "TencentLocation{" + lat + "," + lng + " " + getAddress() + " " + cityCode + "}";
        }
    }
}
