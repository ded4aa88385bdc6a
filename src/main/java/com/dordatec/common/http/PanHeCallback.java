/*
 * Reads each OkGo HTTP response body as text, parses it with fastjson into a JJsonBean, and routes
 * the result to subclass hooks. Beans that report success go to the abstract onSuccess(msg, data),
 * while failed beans go to onError(msg, data). Null beans and transport failures take the library
 * error path, which logs, may toast, and ends in onError with a fixed message. An optional loading
 * dialog, enabled by overriding showLoadingDialog and createLoadingDialog, is shown on start and
 * dismissed on finish or error.
 */
package com.dordatec.common.http;

import android.app.Dialog;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.dordatec.common.R;
import com.dordatec.common.utils.L;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.request.base.Request;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class PanHeCallback extends AbsCallback<JJsonBean> {

    @Override
    public JJsonBean convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // The whole body is read into memory at once, so it can be consumed only here.
        String jsondata = body.string();
        JJsonBean jJsonBean = JSON.parseObject(jsondata,JJsonBean.class);
        return jJsonBean;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<JJsonBean> response) {
        JJsonBean bean = response.body();
       if (bean != null) {
           if (bean.isSuccess()) {
               // The bean's message is what arrives in the parameter named resultCode.
               onSuccess(bean.getMsg(),bean.getData());
           }else{
               onError(bean.getMsg(),bean.getData());
           }
         } else {
            L.e("服务器返回值异常--->bean = null");
            // A null bean reuses the network error path, so the dialog is dismissed and
            // onError("网络请求错误","") runs even though the response exception may be null.
            onError(response);
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<JJsonBean> response) {
        Throwable throwable = response.getException();
        if (throwable != null) {
            L.e("网络请求错误---->" + throwable.getClass() + " : " + throwable.getMessage());
        } else {
            L.e("网络请求错误---->null");
        }

        if(showLoadingDialog()){
            if(mLoadingDialog!=null)mLoadingDialog.dismiss();
        }

        // A null throwable fails every instanceof test, so no toast is shown for it.
        if (throwable instanceof java.net.SocketTimeoutException || throwable instanceof ConnectException
                || throwable instanceof UnknownHostException || throwable instanceof UnknownServiceException
                || throwable instanceof SocketException  || throwable instanceof HttpException) {
            ToastUtils.showShort(R.string.load_failure);
        }

        onError("网络请求错误","");
    }

    @Override
    public void onStart(Request<JJsonBean, ? extends Request> request) {
        onStart();
    }

    /**
     * Created on the first start and reused on later starts of the same callback instance.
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
        // Returning false by default skips all dialog handling.
        return false;
    }

    public abstract void onSuccess(String resultCode, String data);

    public void onError(String resultCode, String data) {

    }
}
