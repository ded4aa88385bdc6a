// Stand-in for Tencent location (com.tencent.map.geolocation; the served 7.2.8 lacks setUserAgreePrivacy and
// getadCode). A device stand-in: see TencentLocationManager for where the fix comes from.
package com.tencent.map.geolocation;

import android.os.Bundle;

import java.util.List;

public interface TencentLocation {
    Bundle getExtra();

    Integer getAreaStat();

    List<TencentPoi> getPoiList();

    String getAddress();

    String getCity();

    String getCityCode();

    String getCityPhoneCode();

    String getDistrict();

    String getIndoorBuildingFloor();

    String getIndoorBuildingId();

    String getName();

    String getNation();

    String getProvider();

    String getProvince();

    String getStreet();

    String getStreetNo();

    String getTown();

    String getVillage();

    String getadCode();

    double getAltitude();

    double getDirection();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    float getBearing();

    float getSpeed();

    int getCoordinateType();

    int getGPSRssi();

    int getIndoorLocationType();

    int isMockGps();

    long getElapsedRealtime();

    long getTime();
}
