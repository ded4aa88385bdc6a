// Stand-in for OkGo's Request (com.lzy.okgo, not served): url, tag, headers and params of one call;
// execute(callback) runs it on OkHttp (see Callback for the order of the calls back).
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Sets a header; a null value is left out. */
    public R headers(String key, String value) {
        if (value != null) headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, long value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, float value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, double value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, boolean value) {
        params.put(key, value);
        return (R) this;
    }

    /** A file part; a POST with files goes out as multipart/form-data. */
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    /** The OkHttp request for this call (throws IllegalArgumentException for a malformed url). */
    public abstract okhttp3.Request createRequest();

    protected okhttp3.Request.Builder newBuilder(okhttp3.HttpUrl httpUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(httpUrl).tag(tag);
        for (Map.Entry<String, String> h : headers.entrySet()) builder.header(h.getKey(), h.getValue());
        return builder;
    }

    protected okhttp3.HttpUrl parseUrl() {
        okhttp3.HttpUrl httpUrl = url == null ? null : okhttp3.HttpUrl.parse(url);
        if (httpUrl == null) throw new IllegalArgumentException("bad url: " + url);
        return httpUrl;
    }

    /** The form params appended to the url's query string. */
    protected okhttp3.HttpUrl urlWithParams() {
        okhttp3.HttpUrl.Builder b = parseUrl().newBuilder();
        for (Map.Entry<String, String> p : params.urlParams.entrySet()) b.addQueryParameter(p.getKey(), p.getValue());
        return b.build();
    }

    /**
     * Runs the call. onStart is called at once when on the main thread (else posted there); the result
     * and onFinish are posted to the main thread unless the call was cancelled. A null callback runs the
     * call and reports nothing.
     */
    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (callback != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) callback.onStart(this);
            else main.post(() -> callback.onStart(this));
        }
        final OkGo okGo = OkGo.getInstance();
        final Call call;
        try {
            call = okGo.getOkHttpClient().newCall(createRequest());
        } catch (IllegalArgumentException e) {
            main.post(() -> {
                if (callback == null) return;
                callback.onError(Response.<T>error(e, null));
                callback.onFinish();
            });
            return;
        }
        okGo.addCall(call);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // No retry is made here, unlike OkGo, which by default retries a failed call
                // before reporting the error.
                deliver(Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                Response<T> result;
                try {
                    // Any non-2xx status is an error in this stub; OkGo treats only 404 and 5xx
                    // that way and converts other bodies, such as a 401's, and passes them to
                    // onSuccess.
                    if (!raw.isSuccessful()) {
                        result = Response.error(new HttpException(raw.code(), raw.message()), raw);
                    } else {
                        result = Response.success(callback == null ? null : callback.convertResponse(raw), raw);
                    }
                } catch (Throwable t) {
                    result = Response.error(t, raw);
                } finally {
                    raw.close();
                }
                deliver(result);
            }

            private void deliver(Response<T> result) {
                main.post(() -> {
                    if (call.isCanceled()) return;
                    okGo.removeCall(call);
                    if (callback == null) return;
                    if (result.getException() == null) callback.onSuccess(result);
                    else callback.onError(result);
                    callback.onFinish();
                });
            }
        });
    }
}
