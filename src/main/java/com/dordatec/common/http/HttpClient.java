/*
 * A single shared instance configures OkGo's OkHttp client and hands out request builders, each
 * prefixed with a server base and tagged. init must run before requests are built so they use the
 * 15-second timeouts. Each builder only creates the request; the caller adds parameters and
 * executes it. The PHP builders are typed for JsonBean, the Java and hotel ones for JJsonBean, and
 * the OCR one for plain text.
 */
package com.dordatec.common.http;

import com.dordatec.common.deploy.CommonAppConfig;
import com.dordatec.common.utils.sp.SpHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

/**
 * Builds the requests of every *HttpUtil. Paths are relative: the PHP API ("index.php/api/...",
 * legacy "Service.method" names), the OCR ("rest/2.0/ocr/...") and hotel ("hotel/...") calls go to
 * CommonAppConfig.SERVER_HOST, the Java API ("admin-...") to CommonAppConfig.HOST_JAVA.
 * The tag is what cancel(tag) matches.
 */
public class HttpClient {

    /**
     * Seconds, used for the connect, read and write timeouts alike.
     */
    private static final long TIMEOUT = 15;
    private static final HttpClient INSTANCE = new HttpClient();

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public void init() {
        OkGo okGo = OkGo.getInstance();
        // Starts from OkGo's current client, so newBuilder keeps its other settings and only the
        // timeouts change.
        okGo.setOkHttpClient(okGo.getOkHttpClient().newBuilder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build());
    }

    /** PHP API POST carrying the stored login token as form param "token" (a caller's own "token" replaces it). */
    public PostRequest<JsonBean> post(String path, String tag) {
        // The token is read each time a request is built, so a login or logout takes effect on the
        // next request.
        return postNoToken(path, tag).params("token", CommonAppConfig.getInstance().getToken());
    }

    /** PHP API POST without the stored token (the caller passes what it needs). */
    public PostRequest<JsonBean> postNoToken(String path, String tag) {
        // The path is appended with no separator. SERVER_HOST ends with "/", so paths must not
        // start with one, e.g. "index.php/api/x".
        return OkGo.<JsonBean>post(CommonAppConfig.SERVER_HOST + path).tag(tag);
    }

    /** Same as postNoToken: its one caller passes uid and token itself. */
    public PostRequest<JsonBean> postSB(String path, String tag) {
        return postNoToken(path, tag);
    }

    /** PHP API GET; the callers add token and app_id themselves where needed. */
    public GetRequest<JsonBean> get(String path, String tag) {
        return OkGo.<JsonBean>get(CommonAppConfig.SERVER_HOST + path).tag(tag);
    }

    /** Java API POST: the body comes from PitUtil (upRequestBody); the login is the "Authorization" header. */
    public PostRequest<JJsonBean> Jpost(String path, String tag) {
        // The header value comes from SpHelper "Javatoken" on every call and is separate from the
        // PHP token.
        return OkGo.<JJsonBean>post(CommonAppConfig.HOST_JAVA + path).tag(tag)
                .headers("Authorization", SpHelper.decodeString("Javatoken"));
    }

    /** Java API POST used by the SMS and hotel-order calls; the callers show no difference to Jpost. */
    public PostRequest<JJsonBean> jPost(String path, String tag) {
        return Jpost(path, tag);
    }

    /** OCR (idcard / bankcard / business_license); the caller adds access_token and image. Raw body. */
    public PostRequest<String> baiduPost(String path, String tag) {
        return OkGo.<String>post(CommonAppConfig.SERVER_HOST + path).tag(tag);
    }

    /** Hotel supplier API, answered in the Java envelope. */
    public PostRequest<JJsonBean> panHePost(String path, String tag) {
        return OkGo.<JJsonBean>post(CommonAppConfig.SERVER_HOST + path).tag(tag);
    }

    public void cancel(String tag) {
        // Cancels every pending request built with this tag, whichever builder made it.
        OkGo.getInstance().cancelTag(tag);
    }
}
