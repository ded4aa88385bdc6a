// Stand-in for OkGo's Callback (com.lzy.okgo, not served). Request.execute calls, on the main thread:
// onStart, then onSuccess or onError, then onFinish; convertResponse runs on an OkHttp thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
