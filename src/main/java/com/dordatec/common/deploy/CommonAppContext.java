/*
 * Runs once per process as the Application. onCreate publishes the instance in sInstance first,
 * because CommonAppConfig's statics read it. Work that every screen needs always runs: routing,
 * HTTP timeouts and the analytics pre-init. Crash reporting, full analytics and location start
 * here only when the consent flag is already stored. The three load methods are public so they can
 * be called when consent is given later.
 */
package com.dordatec.common.deploy;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordatec.common.http.CommonHttpUtil;
import com.dordatec.common.utils.L;
import com.dordatec.common.utils.LocationUtil;
import com.dordatec.common.utils.sp.SpHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * The Application. Sets up what every screen expects ready (routes, HTTP client, key-value
 * stores); the SDKs that collect data start only after the user has agreed to the privacy terms
 * (SpHelper "isEnterPrivacy"), here on later starts and from the consent dialog on the first.
 */
public class CommonAppContext extends Application {

    public static CommonAppContext sInstance;

    static {
        // The lists' layouts declare no refresh header / load-more footer: every SmartRefreshLayout gets these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static Context getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other step, so code reached from the calls below can already use
        // sInstance.
        sInstance = this;
        L.setDeBug(false);
        ARouter.init(this);
        CommonHttpUtil.init();
        UMHelper.INSTANCE.preInit(this);
        if (SpHelper.decodeBoolean("isEnterPrivacy")) {
            loadSSAd();
            loadBugLy();
            loadOther();
        }
    }

    //开屏/激励广告: no ad SDK is in the app, so nothing is left loading (ADUtil reads this flag)
    public void loadSSAd() {
        SpHelper.encode("SS_AD_LOAD", false);
    }

    public void loadBugLy() {
        CrashReport.initCrashReport(this);
    }

    public void loadOther() {
        UMHelper.INSTANCE.init(this);
        // Reached only from loadOther, i.e. after consent is stored or given.
        LocationUtil.getInstance().setUserAgreePrivacy(true);
    }
}
