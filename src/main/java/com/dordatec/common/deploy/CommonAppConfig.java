/*
 * Computes the app-wide constants once, when the class is first loaded. Every address is built
 * from the server_host string. The version name, device model and cache paths are read through
 * CommonAppContext.sInstance. A lazily created singleton holds the launch state of the running
 * process. The token and the last location are not kept here: they are read from or written to the
 * key-value stores.
 */
package com.dordatec.common.deploy;

import android.content.pm.PackageManager;
import android.os.Build;

import com.dordatec.common.R;
import com.dordatec.common.utils.sp.SpConst;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.common.utils.sp.SpUtil;

/**
 * App-wide settings: the backend addresses (all under the string resource server_host, which points
 * at the local server replacement), device/app facts, cache paths, and the login token / location /
 * launch state of this run. The statics are read from the Application, so first use must come after
 * CommonAppContext.onCreate has set sInstance.
 */
public class CommonAppConfig {

    /** Base of the PHP API, OCR and hotel calls; ends with "/". */
    public static final String SERVER_HOST = CommonAppContext.sInstance.getString(R.string.server_host);
    /** Base of the Java API ("admin-..."); ends with "/". */
    public static final String HOST_JAVA = SERVER_HOST;
    /** H5 app base, followed directly by "#/pages/...". */
    public static final String SERVER_HTML = SERVER_HOST + "h5/";
    /** H5 pay pages base, followed by "?&token=" or "#/pages/zhifu/...". */
    public static final String SERVER_HTML_PAY = SERVER_HOST + "h5pay/";

    /**
     * Read once at class load; "" if the package manager does not know the package.
     */
    public static final String APP_VERSION = versionName();
    public static final String SYSTEM_MODEL = Build.MODEL;
    public static final String SYSTEM_RELEASE = Build.VERSION.RELEASE;

    /** Where compressed images go (Luban target dir). */
    public static final String CACHE_IMAGE_PATH = CommonAppContext.sInstance.getCacheDir().getAbsolutePath() + "/image";
    /** Downloaded gifs, deleted by "clear cache". */
    public static final String GIF_PATH = CommonAppContext.sInstance.getCacheDir().getAbsolutePath() + "/gif";

    // Tencent map WebService key and signing secret (apis.map.qq.com); placeholders like the other SDK keys.
    private static final String TX_MAP_APP_KEY = "YOUR_TX_MAP_APP_KEY";
    private static final String TX_MAP_APP_SECRET = "YOUR_TX_MAP_APP_SECRET";

    /**
     * Created on the first getInstance; synchronized keeps two threads from creating two instances
     * with different launch state.
     */
    private static CommonAppConfig sInstance;

    /**
     * In memory only, so a new process starts with false and 0.
     */
    private boolean launched;
    private long launchTime;

    public static synchronized CommonAppConfig getInstance() {
        if (sInstance == null) sInstance = new CommonAppConfig();
        return sInstance;
    }

    /**
     * Looks up this package's own info with flags 0. NameNotFoundException yields "", so the
     * static initializer does not fail on it.
     */
    private static String versionName() {
        try {
            CommonAppContext app = CommonAppContext.sInstance;
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The login token (stored at login as SpHelper "token"); "" when logged out. */
    public String getToken() {
        return SpHelper.decodeString("token");
    }

    public String getTxMapAppKey() {
        return TX_MAP_APP_KEY;
    }

    public String getTxMapAppSecret() {
        return TX_MAP_APP_SECRET;
    }

    /** Stores the last fix where LocationUtil (SpUtil "locationLng/Lat") and DistanceUtil (SpHelper) read it. */
    public void setLocationInfo(double lng, double lat) {
        // The position goes to two stores in two formats. SpUtil gets it as text, e.g. 104.06 is
        // stored as "104.06", and SpHelper gets the doubles. Writing only one store would leave
        // the two kinds of readers seeing different positions.
        SpUtil.getInstance().setStringValue("locationLng", String.valueOf(lng));
        SpUtil.getInstance().setStringValue("locationLat", String.valueOf(lat));
        SpHelper.encode(SpConst.INSTANCE.getSP_LONGITUDE(), lng);
        SpHelper.encode(SpConst.INSTANCE.getSP_LATITUDE(), lat);
    }

    /** The area names are not read anywhere; only the coordinates are kept. */
    public void setLocationInfo(double lng, double lat, String province, String city, String district) {
        setLocationInfo(lng, lat);
    }

    /** Whether a main screen (MainActivity / MeterMainActivity) is running. */
    public boolean isLaunched() {
        return launched;
    }

    public void setLaunched(boolean launched) {
        this.launched = launched;
    }

    /** When the main screen started, in seconds. */
    public long getLaunchTime() {
        return launchTime;
    }

    public void setLaunchTime(long launchTime) {
        this.launchTime = launchTime;
    }
}
