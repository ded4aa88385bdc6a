// Stand-in for OkGo's PostRequest (com.lzy.okgo, not served): a POST whose body is, in this order,
// the body given to upRequestBody/upJson (params then go to the query string), a multipart form when
// a File param is present, or a url-encoded form of the params.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upRequestBody(RequestBody body) {
        requestBody = body;
        return this;
    }

    public PostRequest<T> upJson(String json) {
        requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return this;
    }

    @Override
    public okhttp3.Request createRequest() {
        if (requestBody != null) return newBuilder(urlWithParams()).post(requestBody).build();
        RequestBody body;
        if (params.fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.urlParams.entrySet()) form.add(p.getKey(), p.getValue());
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.urlParams.entrySet()) multi.addFormDataPart(p.getKey(), p.getValue());
            for (Map.Entry<String, File> f : params.fileParams.entrySet()) {
                File file = f.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                RequestBody part = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
                multi.addFormDataPart(f.getKey(), file.getName(), part);
            }
            body = multi.build();
        }
        return newBuilder(parseUrl()).post(body).build();
    }
}
