/*
 * Starts a location request and stores the latest fix in static fields, so any screen can read it
 * without a reference to this activity. getLocation sends the user to the system location settings
 * when no provider is on, and onDestroy stops location updates.
 */
package com.dordatec.common.activity;

import android.content.Intent;
import android.provider.Settings;

import com.dordatec.common.utils.KLog;
import com.dordatec.common.utils.LocationUtil;
import com.tencent.map.geolocation.TencentLocation;

public class BaseLoactionActivity extends AbsActivity {

    /**
     * 定位
     */
    public static TencentLocation txLocation;
    /**
     * These stay 0 until the first successful fix, and keep the last values after the activity is
     * gone.
     */
    public static double logLatitude;
    public static double logLongitude;
    public static int npcCode;
    public static String parentSdNo = "";

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void main() {
        super.main();
    }

    public void getLocation() {
        // Uses the GPS-or-network check from AbsActivity.
        if(isLocServiceEnable(this)){
            KLog.e("定位","开启定位 开始定位");
            LocationUtil.getInstance().startLocation(new LocationUtil.IGetLocationListener() {
                @Override
                public void Success(TencentLocation txLocation) {
                    // Written from the location callback, so readers see the last fix, possibly
                    // one taken by an earlier activity.
                    BaseLoactionActivity.logLatitude = txLocation.getLatitude();
                    BaseLoactionActivity.logLongitude = txLocation.getLongitude();
                    BaseLoactionActivity.txLocation = txLocation;
                    // The city code must be numeric text; otherwise the previous npcCode is kept.
                    try {
                        BaseLoactionActivity.npcCode = Integer.parseInt(txLocation.getCityCode());
                    } catch (NumberFormatException e) {
                        KLog.e("tag", "city code not numeric");
                    }
                    // Logs npcCode whether or not the parse above replaced it.
                    KLog.e("tag",npcCode +"");
                }
            });
            LocationUtil.getInstance().setNeedPostLocationEvent(true);
        }else {
            // Opens the location settings with request code 10; onActivityResult here only passes
            // results on to super.
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
       // Stops the shared LocationUtil before the base class notifies and drops its listeners.
       LocationUtil.getInstance().stopLocation();

        super.onDestroy();
    }
}
