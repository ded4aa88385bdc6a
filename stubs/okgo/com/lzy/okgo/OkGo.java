// Stand-in for the OkGo library (com.lzy.okgo, not served): a small HTTP client over OkHttp 3.
// One shared OkHttpClient; requests are built by GetRequest/PostRequest and run with execute(callback).
// Calls carry their tag; cancelTag(tag) cancels them and no callback is delivered for them afterwards.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient okHttpClient = new OkHttpClient();
    private final List<Call> calls = new ArrayList<>();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Replaces the shared client, e.g. with getOkHttpClient().newBuilder().connectTimeout(...).build(). */
    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    /** Cancels every unfinished call whose tag equals the given one; a null tag cancels nothing. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        // Only calls registered through addCall are found here, whereas OkGo searches the client
        // dispatcher's queued and running calls for the tag.
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                Call call = calls.get(i);
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                    calls.remove(i);
                }
            }
        }
    }

    public void addCall(Call call) {
        synchronized (calls) {
            calls.add(call);
        }
    }

    public void removeCall(Call call) {
        synchronized (calls) {
            calls.remove(call);
        }
    }
}
