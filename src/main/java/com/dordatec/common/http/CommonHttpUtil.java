/*
 * Gathers static request helpers for the app's own backend and a few outside web services, and
 * each one hands its outcome to a callback asynchronously. Backend calls go through the HttpClient
 * singleton, giving an API method name and a tag that cancel later matches, and often add the
 * stored user id from SpHelper and the token from CommonAppConfig. The map lookups and the
 * identity lookup use OkGo directly with full URLs. They parse the JSON reply with fastjson and
 * reduce it to the status and payload passed to the callback.
 */
package com.dordatec.common.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.dordatec.common.R;
import com.dordatec.common.deploy.CommonAppConfig;
import com.dordatec.common.interfaces.CommonCallback;
import com.dordatec.common.utils.L;
import com.dordatec.common.utils.MD5Util;
import com.dordatec.common.utils.StringUtil;
import com.dordatec.common.utils.WordUtil;
import com.dordatec.common.utils.sp.SpHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

public class CommonHttpUtil {

    /**
     * Callback whose onSuccess does nothing, for callers that want to send a request and ignore
     * the reply; one shared instance serves every such call.
     */
    public static final HttpCallback NO_CALLBACK = new HttpCallback() {
        @Override
        public void onSuccess(int ret, String msg, String data) {
        }
    };


    public static void init() {
        HttpClient.getInstance().init();
    }


    public static void cancel(String tag) {
        // Stops pending requests registered under tag, such as getBalance or searchInfoByTxSdk
        // used below.
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * 通过腾讯地图接口 获取当前的坐标信息
     */
    public static void getAddressInfoByTencent(double lng, double lat, HttpCallback callback) {
        // Defaults ask for nearby POIs (get_poi 1) on page_index 0 under the tag
        // getMapInfoByTxSdk, so cancelling that tag stops these lookups.
        getAddressInfoByTencent(lng, lat, 1, 0, "getMapInfoByTxSdk", callback);
    }


    /**
     * 逆地址解析，可指定是否返回周边POI及页码
     */
    public static void getAddressInfoByTencent(double lng, double lat, int getPoi, int pageIndex, String tag, HttpCallback commonCallback) {
        //服务器请求方法头
        String serverMethod = "/ws/geocoder/v1/";
        String txMapAppKey = CommonAppConfig.getInstance().getTxMapAppKey();
        // The signed string is the request path, then the query keys in alphabetical order
        // (get_poi, key, location, poi_options), then the secret appended with no separator; its
        // MD5 is sent as sig, so these values must stay identical to the params set below.
        // Location is latitude first: lat 31.2 and lng 121.5 give location=31.2,121.5.
        String mapString = serverMethod
                + "?get_poi=" + getPoi
                + "&key=" + txMapAppKey
                + "&location=" + lat + "," + lng
                + "&poi_options=address_format=short;radius=1000;page_size=20;page_index=" + pageIndex + ";policy=5"
                + CommonAppConfig.getInstance().getTxMapAppSecret();
        String md5 = MD5Util.getMD5(mapString);
        String url = "https://apis.map.qq.com/ws/geocoder/v1/";
        // Sends the same values as the signed string; radius 1000, page size 20 and policy 5 are
        // fixed inside poi_options while only page_index varies.
        OkGo.<String>get(url)
                .params("location", lat + "," + lng)
                .params("get_poi", getPoi)
                .params("poi_options", "address_format=short;radius=1000;page_size=20;page_index=" + pageIndex + ";policy=5")
                .params("key", txMapAppKey)
                .params("sig", md5)
                .tag(tag)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        // The service's status becomes ret, msg is left empty and the result field
                        // is passed on as a string in data.
                        JSONObject obj = JSON.parseObject(response.body());
                        L.e("getAddressInfoByTxLocaitonSdk", "onSuccess-----------------");
                        if (obj != null)
                            L.e("getAddressInfoByTxLocaitonSdk", "onSuccess----  status = " + obj.getIntValue("status") + " , result = " + obj.getString("result"));

                        // When the body does not parse to an object, nothing is reported here and
                        // the caller only sees onFinish.
                        if (obj != null && commonCallback != null)
                            commonCallback.onSuccess(obj.getIntValue("status"), "", obj.getString("result"));
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        L.e("getAddressInfoByTxLocaitonSdk", "onError-----------------");
                        if (commonCallback != null)
                            commonCallback.onError();
                    }

                    // OkGo runs onFinish after the request completes, so forwarding it lets
                    // callers end loading state on both paths.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        L.e("getAddressInfoByTxLocaitonSdk", "onFinish-----------------");
                        if (commonCallback != null)
                            commonCallback.onFinish();
                    }
                });
    }


    /**
     * 通过腾讯地图接口 搜索附近的地点
     *
     * @param lng      地址中的经度位置
     * @param lat      地址中的纬度位置
     * @param keyword  搜索关键词
     * @param page     页数
     * @param callback 回调
     */
    public static void searchAddressInfoByTxLocaitonSdk(double lng, double lat, String keyword, int page, HttpCallback callback) {

        //服务器请求方法头
        String serverMethod = "/ws/place/v1/search";

        String txMapAppKey = CommonAppConfig.getInstance().getTxMapAppKey();
        //拼接上请求字符串和方法名
        String str = serverMethod
                + "?boundary=nearby(" + lat + "," + lng + ",1000)"
                + "&key=" + txMapAppKey
                + "&keyword=" + keyword
                + "&orderby=_distance&page_index=" + page + "&page_size=20"
                + CommonAppConfig.getInstance().getTxMapAppSecret();

        String md5 = MD5Util.getMD5(str);
        String url = "https://apis.map.qq.com/ws/place/v1/search";
        // The tag is fixed, so cancelling searchInfoByTxSdk stops every pending search regardless
        // of keyword or page.
        OkGo.<String>get(url)
                .params("keyword", keyword)
                .params("boundary", "nearby(" + lat + "," + lng + ",1000)")
                .params("orderby", "_distance")
                .params("page_size", 20)
                .params("page_index", page)
                .params("key", txMapAppKey)
                .params("sig", md5)
                .tag("searchInfoByTxSdk")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        JSONObject obj = JSON.parseObject(response.body());
                        // Unlike the reverse lookup, the payload is read from the data field
                        // rather than result.
                        if (obj != null && callback != null)
                            callback.onSuccess(obj.getIntValue("status"), "", obj.getString("data"));
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        if (callback != null)
                            callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (callback != null)
                            callback.onFinish();
                    }
                });
    }


    public static void getQQLoginUnionID(String accessToken, CommonCallback<String> commonCallback) {
        // The access token goes straight into the URL, and unionid=1 asks the service to include
        // the union id in its reply.
        String url = "https://graph.qq.com/oauth2.0/me?access_token=" + accessToken + "&unionid=1";
        OkGo.<String>get(url)
                .tag("getQQLoginUnionID")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        // Only success is handled; errors and finish are not forwarded, so on
                        // failure the callback is never called.
                        if (commonCallback != null) {

                            String body = response.body();
                            // The reply wraps a JSON object in surrounding text, so the slice from
                            // the first { to the last } inclusive is parsed; for example,
                            // callback( {"a":1} ); yields {"a":1}.
                            int start = body.indexOf("{");
                            int end = body.lastIndexOf("}");
                            String json = body.substring(start, end + 1);
                            L.e("getQQLoginUnionID------>" + json);
                            JSONObject obj = JSON.parseObject(json);//返回的结果
                            commonCallback.callback(obj.getString("unionid"));
                        }
                    }
                });
    }


    //设置圈子里的关注
    public static void setCommunityAttention(String uid, HttpCallback callback) {

        // uid must be non-null; following yourself is refused locally with a toast and no request
        // is sent, so callback is not called.
        if (uid.equals(SpHelper.INSTANCE.decodeString("uid"))) {
            ToastUtils.showShort(WordUtil.getString(R.string.cannot_follow_self));
            return;
        }

        // uid is the current user and touid the user to follow; the raw reply goes straight to
        // callback.
        HttpClient.getInstance().get("User.setAttent", "setAttent")
                .params("uid", SpHelper.INSTANCE.decodeString("uid"))
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", uid)
                .execute(callback);
    }


    //获取余额
    public static void getBalance(HttpCallback callback) {
        // The type is fixed at 1 for this balance query.
        HttpClient.getInstance().get("Charge.getBalance", "getBalance")
                .params("uid", SpHelper.INSTANCE.decodeString("uid"))
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("type", 1)
                .execute(callback);
    }


    //判断我是否 可以体验
    public static void ifExperience(CommonCallback<Boolean> callback) {
        // Uses the tag ifAuth, shared with ifAuth below, so cancelling that tag stops both checks;
        // callback must be non-null.
        HttpClient.getInstance().get("User.iftiyan", "ifAuth")
                .params("uid", SpHelper.INSTANCE.decodeString("uid"))
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String info) {
                        // Yields true for any istiyan value other than "0" after trimming: "1" or
                        // "2" give true and " 0 " gives false. A code other than 1, a null info or
                        // a network error gives false.
                        if (code == 1 && info != null) {
                            JSONObject obj = JSONObject.parseObject(info);
                            String auth = obj.getString("istiyan");
                            callback.callback(!auth.trim().equals("0"));
                        } else {
                            callback.callback(false);
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        callback.callback(false);
                    }
                });
    }

    //判断我是否认证
    public static void ifAuth(CommonCallback<Boolean> callback) {
        // Only liveuid is sent, without a token.
        HttpClient.getInstance().get("User.Ifanth", "ifAuth")
                .params("liveuid", SpHelper.INSTANCE.decodeString("uid"))
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String info) {
                        Boolean b = false;
                        if (code == 1 && info != null) {
                            // The string from PitUtil.strGetFirst is what gets parsed; if it is
                            // empty the answer is false.
                            String data = PitUtil.strGetFirst(info);
                            if (StringUtil.isEmpty(data)) {
                                callback.callback(b);
                                return;
                            }
                            JSONObject obj = JSONObject.parseObject(data);//返回的结果
                            String auth = obj.getString("isauth");
                            // Only the exact string "1" counts as authenticated; any other value
                            // leaves b false.
                            if (auth.equals("1")) {
                                b = true;
                            }
                            callback.callback(b);
                        } else {
                            callback.callback(b);
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        callback.callback(false);
                    }
                });
    }


    //判断我token是否过期
    public static void ifToken(String uid, String token, HttpCallback callback) {
        // uid and token are passed in rather than read from storage, so any pair can be checked,
        // not just the stored one.
        HttpClient.getInstance().post("User.Iftoken", "ifToken")
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    //同上，改用postSB发起请求
    public static void ifTokenL(String uid, String token, HttpCallback callback) {
        // postSB is used instead of post; the parameters and the ifToken tag are the same.
        HttpClient.getInstance().postSB("User.Iftoken", "ifToken")
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }


    /**
     * 支付宝获取订单
     *
     * @param url      请求地址
     * @param callback 回调
     */
    public static void getAliOrder(String url, HttpCallback callback) {
        // url is passed as the method argument to HttpClient.get, and no user id or token is added
        // here.
        HttpClient.getInstance().get(url, "getAliOrder")
                .execute(callback);
    }

    //获取微信的订单
    public static void getWxOrder(String url, HttpCallback callback) {
        // Same shape as getAliOrder, under its own tag getWxOrder.
        HttpClient.getInstance().get(url, "getWxOrder")
                .execute(callback);
    }

    //获取七牛云的token
    public static void getUploadQiNiuToken(HttpCallback callback) {
        // getUploadQiNiuToken2 and getQiNiuToken share the tag getUploadQiNiuToken with this call,
        // so one cancel stops all three.
        HttpClient.getInstance().post("Upload.GetQiniuToken", "getUploadQiNiuToken")
                .params("uid", SpHelper.INSTANCE.decodeString("uid"))
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }


    /**
     * 更新当前的定位信息
     *
     * @param lng      经度
     * @param lat      纬度
     * @param callback 回调
     */
    public static void setLocaiton(double lng, double lat, HttpCallback callback) {
        // The call is skipped when the stored uid or token is empty, and callback then gets no
        // call at all.
        if (!StringUtil.isEmpty(SpHelper.INSTANCE.decodeString("uid")) && !StringUtil.isEmpty(CommonAppConfig.getInstance().getToken())) {
            // Longitude and latitude go as separate lng and lat params, not the lat,lng pair used
            // by the map service.
            HttpClient.getInstance().get("User.SetLocal", "setLocaiton")
                    .params("uid", SpHelper.INSTANCE.decodeString("uid"))
                    .params("token", CommonAppConfig.getInstance().getToken())
                    .params("lng", lng)
                    .params("lat", lat)
                    .execute(callback);
        }
    }


    /**
     * 七牛云上传，
     */
    public static void getUploadQiNiuToken2(HttpCallback callback) {
        // A GET with no parameters, using the Video method rather than the Upload one.
        HttpClient.getInstance().get("Video.getQiniuToken", "getUploadQiNiuToken")
                .execute(callback);
    }

    /**
     * 腾讯云上传，
     */
    public static void getTxUploadCredential(StringCallback callback) {
        // The full URL goes through OkGo with no tag, so the caller's StringCallback receives the
        // raw body and cancel cannot stop this request.
        OkGo.<String>get("https://upload.media-store.example:8088/cam")
                .execute(callback);
    }
    /**
     * 七牛云上传，
     */
    public static void getQiNiuToken(HttpCallback callback) {
        // Same API method and tag as getUploadQiNiuToken, but sent without uid or token.
        HttpClient.getInstance().post("Upload.GetQiniuToken", "getUploadQiNiuToken")
                .execute(callback);
    }
}
