// Stand-in for OkGo's GetRequest (com.lzy.okgo, not served): a GET with the params in the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request createRequest() {
        return newBuilder(urlWithParams()).get().build();
    }
}
