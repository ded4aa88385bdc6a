/*
 * Parses each response body into a JsonBean and dispatches on its ret code. Success codes reach
 * the subclass's onSuccess(ret, msg, info), and session-expiry and maintenance codes route through
 * RouteUtil. Every other code, and every network failure, shows a toast and calls the no-arg
 * onError hook. The loading dialog follows the same lazy show-in-onStart, dismiss-in-onFinish
 * pattern, enabled by overriding showLoadingDialog.
 */
package com.dordatec.common.http;

import android.app.Dialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.dordatec.common.R;
import com.dordatec.common.utils.L;
import com.dordatec.common.utils.route.RouteUtil;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import okhttp3.Response;

public abstract class HttpCallback extends AbsCallback<JsonBean> {

    private Dialog mLoadingDialog;

    /**
     * These fields are public and mutable, so a subclass can change which codes count as an
     * invalid login. As set, ret 400300, -1 or 1241 goes to the login-invalid route and calls
     * neither onSuccess nor onError.
     */
    public int errToken = 400300;
    public int errTokenX = -1;
    public int errTokenY = 1241;

    public abstract void onSuccess(int ret, String msg, String info);

    @Override
    public JsonBean convertResponse(Response response) throws Throwable {
        return JSON.parseObject(response.body().string(), JsonBean.class);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<JsonBean> response) {
        JsonBean bean = response.body();
        if (bean != null && (errToken == bean.getRet() || errTokenX == bean.getRet() || errTokenY == bean.getRet())) {
            RouteUtil.INSTANCE.forwardLoginInvalid(bean.getMsg());
        } else if (bean != null && -3 == bean.getRet()) {
            onSuccess(bean.getRet(), bean.getMsg(), bean.getData());
        } else if (bean != null && 1 == bean.getRet()) {
            onSuccess(bean.getRet(), bean.getMsg(), bean.getData());
        } else if (bean != null && -8888 == bean.getRet()) {
            RouteUtil.INSTANCE.forwardMaintenance(bean.getMsg());
        } else {
            // Any other code, or a null bean, toasts the server message or a fixed text, then
            // calls onError(); for example, ret 0 with msg "x" shows x and onError runs.
            if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                ToastUtils.showShort(bean.getMsg());
            } else {
                ToastUtils.showShort("服务器异常");
            }
            onError();
            if (bean != null) {
                L.e("服务器返回值异常--->ret: " + bean.getRet() + " msg: " + bean.getMsg());
            }
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<JsonBean> response) {
        Throwable tr = response.getException();
        L.e("网络请求错误---->");
        if (tr != null)
            L.e("网络请求错误---->" + tr.getClass() + " : " + tr.getMessage());
        // Every exception type, including a null one, gets the same load-failure toast; then the
        // dialog is dismissed and onError() runs.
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
        } else {
            ToastUtils.showShort(R.string.load_failure);
        }
        if (showLoadingDialog()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
        onError();
    }

    public void onError() {

    }

    /**
     * Defaults to onError(); the dispatch in onSuccess(Response) only ever calls the no-arg form.
     */
    public void onError(int ret, String msg, String info) {
        onError();
    }

    @Override
    public void onStart(Request<JsonBean, ? extends Request> request) {
        onStart();
    }

    public void onStart() {
        if (showLoadingDialog()) {
            // Created once per instance and reused; returning true from showLoadingDialog requires
            // createLoadingDialog to return a non-null dialog, or show() fails.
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

    public boolean showLoadingDialog() {
        return false;
    }

    public Dialog createLoadingDialog() {
        return null;
    }
}
