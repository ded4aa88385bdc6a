/*
 * Parses each response body into a TYBean with fastjson and hands every non-null bean to the
 * abstract onSuccess(code, message, result), leaving any check of the code to the subclass. A null
 * bean only toasts and logs, and calls no error hook. Transport failures are logged, toasted when
 * socket-level, dismiss the optional loading dialog, and then call the no-argument onError. The
 * loading dialog is built lazily through createLoadingDialog when showLoadingDialog returns true.
 */
package com.dordatec.common.http;

import android.app.Dialog;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.dordatec.common.R;
import com.dordatec.common.utils.L;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class TYCallback extends AbsCallback<TYBean> {

    @Override
    public TYBean convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        String jsondata = body.string();
        TYBean base = JSON.parseObject(jsondata, TYBean.class);
        return base;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<TYBean> response) {
        TYBean bean = response.body();
        if (bean != null) {
            // The code is passed through unchecked, so failure codes from the server also arrive
            // here.
            onSuccess(bean.getCode(), bean.getMessage(), bean.getResult());
        } else {
            // Unlike the error path, this branch neither dismisses the dialog nor calls onError().
            ToastUtils.showShort("服务器异常");
            L.e("服务器返回值异常--->bean = null");
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<TYBean> response) {
        Throwable throwable = response.getException();
        L.e("网络请求错误---->" + throwable.getClass() + " : " + throwable.getMessage());
        // HttpException is not in this list, so HTTP status failures log but show no toast.
        if (throwable instanceof java.net.SocketTimeoutException || throwable instanceof ConnectException
                || throwable instanceof UnknownHostException || throwable instanceof UnknownServiceException
                || throwable instanceof SocketException) {
            ToastUtils.showShort(R.string.load_failure);
        }
        if(showLoadingDialog()){
            if(mLoadingDialog!=null)mLoadingDialog.dismiss();
        }
        onError();
    }

    @Override
    public void onStart(Request<TYBean, ? extends Request> request) {
        onStart();
    }

    /**
     * Kept across requests, so one callback instance shows and dismisses the same dialog.
     */
    private Dialog mLoadingDialog;
    public void onStart() {
        if(showLoadingDialog()){
            if(mLoadingDialog==null){
                mLoadingDialog = createLoadingDialog();
            }
            mLoadingDialog.show();
        }
    }

    @Override
    public void onFinish() {
        if(showLoadingDialog()){
            if(mLoadingDialog!=null)mLoadingDialog.dismiss();
        }
    }

    /**
     * 创建全局提示window
     */
    public Dialog createLoadingDialog(){
        return null;
    }

    /**
     * 是否显示全局提示window
     */
    public boolean showLoadingDialog(){
        return false;
    }

    /**
     * Receives the bean's code, message and result in that order.
     */
    public abstract void onSuccess(int resultCode, String data,String result);

    public void onError() {

    }
}
