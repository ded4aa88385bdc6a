/*
 * The WeChat SDK is created with the app id that FastWxPay.pay last stored; handleIntent parses
 * the incoming intent and calls onResp, which reports to WxPayObserver.notifyResult and then
 * closes the screen.
 */
package com.dordatec.common.pay.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat opens (as <package>.wxapi.WXPayEntryActivity) to return a payment result.
 * It passes the result to the waiting WxPayObservers and closes.
 */
public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FastWxPay.getAppId holds a value only after FastWxPay.pay has run in this process.
        mApi = WXAPIFactory.createWXAPI(this, FastWxPay.getAppId());
        // An intent the SDK does not handle closes the screen at once.
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest WeChat callback.
        setIntent(intent);
        if (!mApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any code other than ERR_OK, including a user cancel, counts as not paid.
            WxPayObserver.notifyResult(resp.errCode == BaseResp.ErrCode.ERR_OK);
        }
        // Every response closes the screen, whether or not it was a payment.
        finish();
    }
}
