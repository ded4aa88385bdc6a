/*
 * Starts a WeChat payment. It records the app id for the result screen, checks that WeChat is
 * installed, registers the app and sends the PayReq. Only after a successful send is the observer
 * queued in WxPayObserver.
 */
package com.dordatec.common.pay.wx;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends a WeChat app-pay request (built from the server's WxPayment) to the WeChat app.
 * When WeChat is missing or refuses the request the observer hears onCancel at once; otherwise
 * it waits for the result that WeChat delivers to BaseWXPayEntryActivity.
 */
public class FastWxPay {

    private static String sAppId;

    private final String mAppId;
    private final Activity mActivity;

    public FastWxPay(String appId, Activity activity) {
        mAppId = appId;
        mActivity = activity;
    }

    /** The app id of the last payment, used by BaseWXPayEntryActivity to read WeChat's reply. */
    static String getAppId() {
        return sAppId;
    }

    public void pay(PayReq req, WxPayObserver observer) {
        // Stored before any check so BaseWXPayEntryActivity builds its SDK object with the same
        // id.
        sAppId = mAppId;
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, mAppId);
        if (!api.isWXAppInstalled()) {
            // Shows a short toast, then ends the payment as cancelled.
            ToastUtils.showShort("请先安装微信");
            observer.onCancel();
            return;
        }
        api.registerApp(mAppId);
        // When sendReq returns false nothing was sent, so the observer hears onCancel instead of
        // waiting for a result.
        if (!api.sendReq(req)) {
            observer.onCancel();
            return;
        }
        WxPayObserver.register(observer);
    }
}
