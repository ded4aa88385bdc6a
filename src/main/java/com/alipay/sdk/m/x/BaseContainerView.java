/*
 * Abstract FrameLayout base that keeps the hosting activity and a version string, leaves handle,
 * isReady and release to subclasses, and supplies static and instance helpers for WebView timers
 * and cookies.
 */
package com.alipay.sdk.m.x;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class BaseContainerView extends FrameLayout {
    public static final String VERSION_1 = "v1";
    public static final String VERSION_2 = "v2";
    public Activity activity;
    public final String version;

    public BaseContainerView(Activity activity, String str) {
        super(activity);
        this.activity = activity;
        this.version = str;
    }

    public abstract void handle(String p);

    /**
     * The constant is the receiver, so a null version gives false rather than a
     * NullPointerException.
     */
    public boolean isVersion1() {
        return VERSION_1.equals(this.version);
    }

    /**
     * WebView timers are process-wide, so this resumes timers for every WebView, not just the one
     * passed; any Throwable is swallowed.
     */
    public static void resumeTimers(WebView webView) {
        if (webView != null) {
            try {
                webView.resumeTimers();
            } catch (Throwable th) {
            }
        }
    }

    public void setCookie(String url, String cookie) {
        // An empty or null cookie returns before the sync managers are touched.
        if (TextUtils.isEmpty(cookie)) {
            return;
        }
        // createInstance must run before the getInstance call below, which would otherwise throw
        // IllegalStateException.
        CookieSyncManager.createInstance(this.activity.getApplicationContext()).sync();
        CookieManager.getInstance().setCookie(url, cookie);
        CookieSyncManager.getInstance().sync();
    }

    public abstract boolean isReady();

    public abstract void release();
}
