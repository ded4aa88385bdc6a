/*
 * Parses each OkGo reply into a JJsonBean with fastjson and routes it by its code before the
 * subclass sees it. By default, codes 1241 and 401 go to the login-invalid route and -8888 goes to
 * the maintenance route; any other code reaches the abstract onSuccess(code, msg, info). A null
 * bean and transport failures end in the no-arg onError hook instead. onStart, onError and
 * onFinish share one lazily created loading dialog, which is used only when a subclass turns
 * showLoadingDialog on.
 */
package com.dordatec.common.http;

import android.app.Dialog;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.dordatec.common.R;
import com.dordatec.common.utils.L;
import com.dordatec.common.utils.route.RouteUtilX;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.request.base.Request;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import okhttp3.Response;

public abstract class JHttpCallback extends AbsCallback<JJsonBean> {
    /**
     * These fields are public and mutable, so a subclass can change which codes count as an
     * invalid token; onSuccess compares both against the bean's code.
     */
    public int errTokenX = 1241;
    public int errTokenY = 401;
    public int successCode = 200;
    public int logoutCode = 2031;
    @Override
    public JJsonBean convertResponse(Response response) throws Throwable {
        // Reads the whole body as a string once; fastjson returns null for empty text, and
        // onSuccess treats a null bean as a server error.
        JJsonBean ret = JSON.parseObject(response.body().string(), JJsonBean.class);
        return ret;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<JJsonBean> response) {
        JJsonBean data = response.body();
        if (null != data) {
            // The token check runs first, so codes 1241 and 401 never reach the subclass's
            // onSuccess or the onError hook.
            if (errTokenX == data.getCode() || errTokenY == data.getCode()) {
                RouteUtilX.forwardLoginInvalid(data.getMsg());
            } else {
                if(-8888 == data.getCode()){
                    RouteUtilX.forwardMaintenance(data.getMsg());
                }else if(data.getCode() == successCode){
                    onSuccess(data.getCode(), data.getMsg(), data.getData());

                }else {
                    onSuccess(data.getCode(), data.getMsg(), data.getData());
                }

            }
        }else{
            ToastUtils.showShort("服务器异常");
            // the body is null here, so there is no code or message to log
            L.e("服务器返回值异常--->ret: null");
            onError();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<JJsonBean> response) {
        Throwable thr = response.getException();
        L.e("网络请求错误---->" + thr.getClass() + " : " + thr.getMessage());
        // Only these connection and HTTP failures get the load-failure toast; any other throwable
        // is just logged before the same dialog cleanup and onError call.
        if (thr instanceof SocketTimeoutException ||
                thr instanceof ConnectException ||
                thr instanceof UnknownHostException ||
                thr instanceof UnknownServiceException ||
                thr instanceof SocketException ||
                thr instanceof HttpException) {
            ToastUtils.showShort(R.string.load_failure);
        }
        if (showLoadingDialog()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
        onError();
    }

    @Override
    public void onStart(Request<JJsonBean, ? extends Request> request) {
        onStart();
    }

    public void onStart() {
        if (showLoadingDialog()) {
            // The dialog is created on the first start and then reused. When showLoadingDialog
            // returns true, createLoadingDialog must return a dialog, because show() is called on
            // its result.
            if (mLoadingDialog == null) {
                mLoadingDialog = createLoadingDialog();
            }
            mLoadingDialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (showLoadingDialog()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
    }
    /**
     * One dialog per callback instance; onStart shows it, and onError and onFinish dismiss it.
     */
    private Dialog mLoadingDialog;

    /**
     * 创建加载dialog
     */
    public Dialog createLoadingDialog() {
        return null;
    }
    public void onError(){

    }
    public boolean showLoadingDialog() {
        return false;
    }
    /**
     * Receives the parsed code, msg and data string for every reply that is not routed to
     * login-invalid or maintenance.
     */
    public abstract void onSuccess(int code, String msg, String info);
}
