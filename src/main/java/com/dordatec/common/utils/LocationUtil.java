/*
 * Runs one-shot location lookups through the location SDK and hands the result to a single
 * registered callback. startLocation stores the callback and registers mLocationListener for
 * one-second updates. On the first successful fix with a city code, the listener saves coordinates
 * and region names into CommonAppConfig, may post a LocationEvent, invokes the callback and stops.
 * A fix without a city code is reverse-geocoded over HTTP by doAddressInfo, which delivers a
 * TencentLocation built from that response instead. stopLocation clears the callback, and that
 * cleared slot is what lets the next startLocation call proceed.
 */
package com.dordatec.common.utils;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.dordatec.common.bean.TxGeoResult;
import com.dordatec.common.deploy.CommonAppConfig;
import com.dordatec.common.deploy.CommonAppContext;
import com.dordatec.common.event.LocationEvent;
import com.dordatec.common.http.CommonHttpUtil;
import com.dordatec.common.http.HttpCallback;
import com.dordatec.common.utils.sp.SpUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentPoi;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位相关
 */

public class LocationUtil {

    private static final String TAG = "定位";
    private static LocationUtil sInstance;
    private TencentLocationManager mLocationManager;//腾讯sdk定位实例

    /**
     * CommonAppContext.sInstance must already be set, because the SDK manager is created from it
     * on the first getInstance call.
     */
    private LocationUtil() {
        //定位相关
        mLocationManager = TencentLocationManager.getInstance(CommonAppContext.sInstance);
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static LocationUtil getInstance() {
        if (sInstance == null) {
            synchronized (LocationUtil.class) {
                if (sInstance == null) {
                    sInstance = new LocationUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 隐私发生变化
     */
    public void setUserAgreePrivacy(boolean isAgree) {
        // This SDK setting is static, so it applies regardless of which LocationUtil instance
        // exists.
        TencentLocationManager.setUserAgreePrivacy(isAgree);
    }
    /**
     * 定位成功后返回的定位对象
     */
    private TencentLocationListener mLocationListener = new TencentLocationListener() {
        // i is the SDK result code, and only 0 is treated as a fix; s is the reason text, which is
        // only logged.
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            KLog.e(TAG,"---code---"+i+"--reason---"+s);
            if (i == 0) {
                // These values are kept in fields because doAddressInfo and upLocation read
                // lng/lat rather than taking them as arguments.
                lng = tencentLocation.getLongitude();
                lat = tencentLocation.getLatitude();

                KLog.e(TAG, tencentLocation);
                KLog.e(TAG, tencentLocation.getCityCode());
                KLog.e(TAG, "获取经纬度成功------>经度：" + lng + "，纬度：" + lat + "npccode" + tencentLocation.getAreaStat());
                // Without a callback, as after stopLocation, a fix is recorded in lng/lat but
                // nothing is saved or delivered.
                if (iGetLocationListener != null) {
                    //将数据缓存到本地
                    if ( tencentLocation.getCityCode() == null || tencentLocation.getCityCode().equals("") ) {
                        // Updates keep arriving every second meanwhile, so each fix without a city
                        // code sends another reverse-geocode request until one delivers and
                        // stopLocation runs.
                        doAddressInfo();
                    } else {
                        // Region names are stored here; upLocation then stores the coordinates
                        // again through the two-argument overload and may post the event.
                        CommonAppConfig.getInstance().setLocationInfo(lng, lat, tencentLocation.getProvince(), tencentLocation.getCity(), tencentLocation.getDistrict());
                        upLocation();
                        try {
                            if(iGetLocationListener!=null) iGetLocationListener.Success(tencentLocation);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Stopping after the first delivered fix makes each startLocation call a
                        // single lookup and frees the callback slot.
                        stopLocation();
                    }
                }
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };

    public interface IGetLocationListener {
        void Success(TencentLocation mTencentLocation);
    }

    /**
     * Set through setNeedPostLocationEvent; while false, upLocation does nothing.
     */
    private boolean mNeedPostLocationEvent;
    double lat, lng;
    /**
     * This flag becomes false after the first LocationEvent is posted, and no code here sets it
     * back, so this instance posts at most one event.
     */
    boolean istype = true;

    /**
     * Posts one event, preferring live coordinates and falling back to cached ones. For example,
     * with lng 116.4 the first branch posts BigDecimal("116.4") and clears istype, so the cached
     * branch is skipped. With lng still 0 and a cached "locationLng" of "113.2", the first branch
     * fails the lng > 1 test and the cached values are posted. Building each BigDecimal from lng +
     * "" uses the double's short decimal text rather than its exact binary expansion.
     */
    public void upLocation() {
        if (mNeedPostLocationEvent) {
            if (istype && lng > 1) {
                CommonAppConfig.getInstance().setLocationInfo(lng, lat);

                EventBus.getDefault().post(
                        new LocationEvent(new BigDecimal(lng + ""), new BigDecimal(lat + ""))
                );
                istype = false;
            }
            // This branch runs only if the live branch did not post. The cached longitude must be
            // non-empty, and the cached strings are parsed into BigDecimal on each use.
            if (istype && !SpUtil.getInstance().getStringValue("locationLng").equals("")) {
                CommonAppConfig.getInstance().setLocationInfo(new BigDecimal(SpUtil.getInstance().getStringValue("locationLng")).doubleValue(), new BigDecimal(SpUtil.getInstance().getStringValue("locationLat")).doubleValue());
                EventBus.getDefault().post(new LocationEvent(new BigDecimal(SpUtil.getInstance().getStringValue("locationLng")), new BigDecimal(SpUtil.getInstance().getStringValue("locationLat"))));
                istype = false;
            }
        }

    }

    /**
     * Sends a reverse-geocode request for the current lng/lat. A result is delivered only when the
     * code is 0, the body is non-empty, the parsed TxGeoResult has ad info and a callback is still
     * registered; otherwise nothing happens.
     */
    private void doAddressInfo() {
        CommonHttpUtil.getAddressInfoByTencent(lng, lat, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String info) {
               if(code==0){
                   if(!info.isEmpty()){
                       TxGeoResult mBean = GsonUtils.fromJson(info, TxGeoResult.class);
                       if(mBean.getAdInfo()!=null){
                           if(iGetLocationListener!=null) {
                           // This TencentLocation is filled only with coordinates, administrative
                           // names and adcode, each read from mBean on every call. getAddress
                           // returns the city name, and every other getter returns 0 or null.
                           iGetLocationListener.Success(new TencentLocation() {
                               @Override
                               public double getLatitude() {
                                   return mBean.getLocation().getLat();
                               }

                               @Override
                               public double getLongitude() {
                                   return mBean.getLocation().getLng();
                               }

                               @Override
                               public float getAccuracy() {
                                   return 0;
                               }

                               @Override
                               public String getProvider() {
                                   return null;
                               }

                               @Override
                               public double getAltitude() {
                                   return 0;
                               }

                               @Override
                               public String getName() {
                                   return null;
                               }

                               @Override
                               public String getAddress() {
                                   return mBean.getAdInfo().getCity();
                               }

                               @Override
                               public List<TencentPoi> getPoiList() {
                                   return null;
                               }

                               @Override
                               public String getNation() {
                                   return mBean.getAdInfo().getNation();
                               }

                               @Override
                               public String getProvince() {
                                   return mBean.getAdInfo().getProvince();
                               }

                               @Override
                               public String getCity() {
                                   return mBean.getAdInfo().getCity();
                               }

                               @Override
                               public String getDistrict() {
                                   return mBean.getAdInfo().getDistrict();
                               }

                               // City code and adCode both return the same adcode from the
                               // response.
                               @Override
                               public String getCityCode() {
                                   return mBean.getAdInfo().getAdcode();
                               }

                               @Override
                               public String getadCode() {
                                   return mBean.getAdInfo().getAdcode();
                               }

                               @Override
                               public String getTown() {
                                   return null;
                               }

                               @Override
                               public String getVillage() {
                                   return null;
                               }

                               @Override
                               public String getStreet() {
                                   return null;
                               }

                               @Override
                               public String getStreetNo() {
                                   return null;
                               }

                               @Override
                               public String getIndoorBuildingId() {
                                   return null;
                               }

                               @Override
                               public String getIndoorBuildingFloor() {
                                   return null;
                               }

                               @Override
                               public int getIndoorLocationType() {
                                   return 0;
                               }

                               @Override
                               public double getDirection() {
                                   return 0;
                               }

                               @Override
                               public int getGPSRssi() {
                                   return 0;
                               }

                               @Override
                               public float getSpeed() {
                                   return 0;
                               }

                               @Override
                               public float getBearing() {
                                   return 0;
                               }

                               @Override
                               public long getTime() {
                                   return 0;
                               }

                               @Override
                               public long getElapsedRealtime() {
                                   return 0;
                               }

                               @Override
                               public Integer getAreaStat() {
                                   return null;
                               }

                               @Override
                               public String getCityPhoneCode() {
                                   return null;
                               }

                               @Override
                               public int isMockGps() {
                                   return 0;
                               }

                               @Override
                               public Bundle getExtra() {
                                   return null;
                               }

                               @Override
                               public int getCoordinateType() {
                                   return 0;
                               }
                           });
                           // Runs only when the callback was present, so a lookup answered over
                           // HTTP ends here just as an SDK fix does.
                           stopLocation();
                           }
                       }
                   }
               }
            }
        });
    }

    /**
     * If a callback is already stored, meaning a lookup is in progress, the call returns at once;
     * the new callback is dropped, not queued. The admin-area request level asks the SDK for
     * province, city and district along with coordinates.
     */
    public void startLocation(IGetLocationListener iGetLocationListener) {
        KLog.e(TAG,"listener!=null is "+(iGetLocationListener!=null));
        if(this.iGetLocationListener!=null) return;
        this.iGetLocationListener = iGetLocationListener;
            if (mLocationManager != null) {
                KLog.e(TAG, "开启定位");
                TencentLocationRequest request = TencentLocationRequest.create()
                        .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA)
                        .setInterval(1000);//设置与服务器交互周期，单位毫秒
                //允许使用gps定位
                request.setAllowGPS(true);
                request.setIndoorLocationMode(true);
                //设置注册一个定位对象
                int code = mLocationManager.requestLocationUpdates(request, mLocationListener);
                // The registration result code is only logged; the stored callback stays set
                // either way.
                KLog.e(TAG, "--code-" + code);
            } else {
                KLog.e(TAG, "mLocationManager == null");
            }


    }

    /**
     * 关闭定位
     */
    public void stopLocation() {
        // Cancels any pending request tagged "getMapInfoByTxSdk" (the reverse-geocode request) before removing SDK updates.
        CommonHttpUtil.cancel("getMapInfoByTxSdk");
        // Removing the listener from the SDK ends the one-second updates started in startLocation.
        if (mLocationManager != null) {
            L.e(TAG, "关闭定位");
            mLocationManager.removeUpdates(mLocationListener);
        }
        // Clearing the callback re-enables startLocation and turns any further onLocationChanged
        // calls into no-ops.
        if (iGetLocationListener != null) {
            iGetLocationListener = null;
        }
    }

    /**
     * Controls whether upLocation stores coordinates and posts a LocationEvent after a fix.
     */
    public void setNeedPostLocationEvent(boolean b) {
        mNeedPostLocationEvent = b;
    }

    private boolean mLocationStarted;

    /**
     * A single callback slot; while it is non-null, a lookup counts as active.
     */
    private IGetLocationListener iGetLocationListener;
}
