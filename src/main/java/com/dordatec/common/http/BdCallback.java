/*
 * Passes each HTTP response on as the raw body string. A non-null body goes to the subclass's
 * onSuccess(String). Failures go to onError(Response), which logs the exception, dismisses any
 * loading dialog, toasts for network-type exceptions and finally calls the onError(msg, data)
 * hook. A loading dialog is shown in onStart and dismissed in onFinish only when a subclass
 * returns true from showLoadingDialog.
 */
package com.dordatec.common.http;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.dordatec.common.R;
import com.dordatec.common.utils.L;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.request.base.Request;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import okhttp3.Response;

public abstract class BdCallback extends AbsCallback<String> {

    /**
     * Created on the first onStart that needs it and reused by later requests through the same
     * instance; it stays null while showLoadingDialog returns false.
     */
    private Dialog mLoadingDialog;

    public abstract void onSuccess(String ret);

    @Override
    public String convertResponse(Response response) throws Throwable {
        return response.body().string();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        String ret = response.body();
        // A null body takes the error path instead, so onSuccess(String) only ever receives a
        // non-null string.
        if (ret != null) {
            onSuccess(ret);
        } else {
            L.e("服务器返回值异常--->ret: null");
            onError(response);
        }
    }

    /**
     * Hook called last by onError(Response) with a fixed message and an empty data string; the
     * default does nothing.
     */
    public void onError(String msg, String data) {

    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        Throwable tr = response.getException();
        L.e("网络请求错误---->" + tr.getClass() + " : " + tr.getMessage());
        if (showLoadingDialog()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
        // Each listed network or HTTP exception gets the same load-failure toast; any other
        // exception type shows no toast, but onError(msg, data) still runs.
        if (tr instanceof SocketTimeoutException) {
            ToastUtils.showShort(R.string.load_failure);
        } else if (tr instanceof ConnectException) {
            ToastUtils.showShort(R.string.load_failure);
        } else if (tr instanceof UnknownHostException) {
            ToastUtils.showShort(R.string.load_failure);
        } else if (tr instanceof UnknownServiceException) {
            ToastUtils.showShort(R.string.load_failure);
        } else if (tr instanceof SocketException) {
            ToastUtils.showShort(R.string.load_failure);
        } else if (tr instanceof HttpException) {
            ToastUtils.showShort(R.string.load_failure);
        }
        onError("网络请求错误", "");
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        onStart();
    }

    public void onStart() {
        if (showLoadingDialog()) {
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
     * A subclass returning true here must also override createLoadingDialog to return a dialog,
     * because onStart calls show() on that result.
     */
    public boolean showLoadingDialog() {
        return false;
    }

    public Dialog createLoadingDialog() {
        return null;
    }
}
