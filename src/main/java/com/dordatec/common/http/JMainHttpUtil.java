/*
 * Holds the app's static request builders for code and password login, registration, deposit pages
 * and payment, bank cards and withdrawal, card and number purchase, password changes and notices.
 * Most methods fill a LinkedHashMap in the order the fields should appear and pass it to
 * PitUtil.getBody. The result becomes the body of a post built by the HttpClient singleton from a
 * path and a tag, and that post is executed with the caller's JHttpCallback, which parses the
 * reply and routes it by code. Several methods pass the same tag string, and that string is what
 * cancel takes.
 */
package com.dordatec.common.http;

import com.dordatec.common.deploy.CommonAppConfig;
import com.dordatec.common.utils.DeviceUtil;
import com.lzy.okgo.request.PostRequest;

import java.util.LinkedHashMap;

import okhttp3.MediaType;

public class JMainHttpUtil {

    public static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    public static final MediaType MULTIPART = MediaType.parse("multipart/form-data;charset=utf-8");

    /**
     * The tag must match the second argument given to Jpost or jPost when the request was built.
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * 登录验证码
     */
    public static void JloginCode(String phone,String riskManagementToken, JHttpCallback callback) {
        // Sends the phone as mobile together with the risk token; like getSmsCode, it builds the
        // request with jPost rather than Jpost, and its tag setLoginInfo is shared with login and
        // getInvitationCode.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("mobile",phone);
        content.put("riskManagementToken",riskManagementToken);
        PostRequest request = HttpClient.getInstance().jPost("admin-sms/tapple/sms/v6/send/msg", "setLoginInfo").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }

    /**
     * 登录
     */
    public static void login(String account, String code,int npcCode, JHttpCallback callback) {
        // The caller supplies only phone, code and npcCode; type is fixed at 1, and the device ID,
        // app version, model and system release come from DeviceUtil and CommonAppConfig.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("mobile",account);
        content.put("code",code);
        content.put("type",1);
        content.put("npcCode",npcCode);
        content.put("devCode", DeviceUtil.getOnlyID());
        content.put("version", CommonAppConfig.APP_VERSION);
        content.put("model", CommonAppConfig.SYSTEM_MODEL);
        content.put("system", CommonAppConfig.SYSTEM_RELEASE);

        PostRequest request = HttpClient.getInstance().Jpost("admin-auth/tapple/login/v6/auth", "setLoginInfo").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    /**
     * The int gender is sent as a string through userGender+"" (1 becomes "1"), while npcCode
     * stays a number; source is fixed at 1, whereas register sends 2.
     */
    public static void updateAvatar(String userNicename, String userAvatar,int userGender,String birthday, int npcCode,String recommendUid, JHttpCallback callback) {
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("userNicename",userNicename);
        content.put("userAvatar",userAvatar);
        content.put("sex",userGender+"");
        content.put("birthday",birthday);
        content.put("recommendUid",recommendUid);
        content.put("npcCode",npcCode);
        content.put("source",1);

        PostRequest request = HttpClient.getInstance().Jpost("admin-auth/tapple/user/v5/register", "first_login").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }

    /*
     * 邀请码
     * */
    public static void getInvitationCode(JHttpCallback callback){
        // Posts an empty map, so the reply arrives only as the code, msg and info passed to
        // callback.onSuccess.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-auth/tapple/login/v5/apply-npc-code", "setLoginInfo").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }

    /**
     * 获取授权金额
     */
    @Deprecated
    public static void getAuthMoney(JHttpCallback callback){
        // Deprecated; getNeedOrPay posts to a neighbouring face random-price path with a type
        // field.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-transfer/app/v5/face/random_price","getAuthMoney").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }

    /*
     * 授权支付
     * */
    @Deprecated
    public static void payAuthMoney(JHttpCallback callback){
        // Deprecated like getAuthMoney; its tag payAuthMoney is the same string that getNeedOrPay
        // passes.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-transfer/app/v5/face/pay","payAuthMoney").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }

    /**
     * 缴纳|认证接口
     */
    public static void getNeedOrPay(String type, JHttpCallback callback) {
        // type is sent as the caller's string, not as a number like the int fields set elsewhere
        // in this class.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("type",type);
        PostRequest request = HttpClient.getInstance().Jpost("admin-transfer/app/face/v5/random-price","payAuthMoney").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    //上庄相关
    public static void getRecommendInfo(JHttpCallback callback){//上庄详情
        // Empty-body page query; this method and the three after it all use the GetMainRecommend
        // tag.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-payment/app/payment/v5/up-payment-page","GetMainRecommend").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static void getRecommendVideoInfo(String videoId,JHttpCallback callback){//上庄详情
        // Same page query for a single video, with videoId as the only field.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("videoId",videoId);
        PostRequest request = HttpClient.getInstance().Jpost("admin-payment/app/video-payment/v5/up-payment-video-page","GetMainRecommend").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static void payRecommend( String id,  String time,  String price,  String payPwd,JHttpCallback callback){//立即缴纳
        // All four values go as strings in the given order, and payPwd is sent exactly as the
        // caller passed it, with no hashing here.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("id",id);
        content.put("time",time);
        content.put("price",price);
        content.put("payPwd",payPwd);
        PostRequest request = HttpClient.getInstance().Jpost("admin-payment/app/payment/v5/pay-up-payment","GetMainRecommend").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static void payRecommendVideo( String id,  String time,  String price,  String payPwd,String videoId,JHttpCallback callback){//立即缴纳
        // Mirrors payRecommend, appends videoId as a fifth field and posts to the video-payment
        // path.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("id",id);
        content.put("time",time);
        content.put("price",price);
        content.put("payPwd",payPwd);
        content.put("videoId",videoId);
        PostRequest request = HttpClient.getInstance().Jpost("admin-payment/app/video-payment/v5/pay-up-video-payment","GetMainRecommend").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    //提现相关
    public static  void getBankList(JHttpCallback callback){//已绑定的银行卡列表
        // Empty-body query for the cards already bound to the user.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-ada-pay/app/ada-pay/v5/bank-card-list","getBankList").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static void getBankInfo( JHttpCallback callback){//支持的银行
        // Empty-body query for the supported bank list, under its own tag.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-ada-pay/app/ada-pay/v5/bank-info-list","getBankInfo").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static  void getBankBind( String id,String cardId,String cardName,String certId,String telNo,JHttpCallback callback){//绑定银行卡
        // The body fields are cardId, cardName, certId and telNo, in that order.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("cardId",cardId);
        content.put("cardName",cardName);
        content.put("certId",certId);
        content.put("telNo",telNo);
        PostRequest request = HttpClient.getInstance().Jpost("admin-ada-pay/app/ada-pay/v5/binding-bank-card","getBankBind").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static void getBankDelete( String bankId,JHttpCallback callback){//删除银行卡
        // Deletes by bankId; setDefaultBank uses the same single-field body shape on a different
        // path.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("bankId",bankId);
        PostRequest request = HttpClient.getInstance().Jpost("admin-ada-pay/app/ada-pay/v5/delete-bank","getBankDelete").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static  void doWithdrawal( String bankId, String priceId, String url,JHttpCallback callback){//提交提现

        // Sends bankId, priceId and url together under the withdrawal tag.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("bankId",bankId);
        content.put("priceId",priceId);
        content.put("url",url);
        PostRequest request = HttpClient.getInstance().Jpost("admin-ada-pay/app/ada-pay/v5/withdrawal","withdrawal").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static void setDefaultBank( String bankId,JHttpCallback callback){//设置默认银行卡
        // Marks the card given by bankId as the default, using a body shaped like the delete
        // request.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("bankId",bankId);
        PostRequest request = HttpClient.getInstance().Jpost("admin-ada-pay/app/ada-pay/v5/default-bank","setDefaultBank").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static void getWithdrawalInfo(JHttpCallback callback){//提现详情

        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        // Empty-body query for the withdrawal price configuration list, under the withdrawalInfo
        // tag.
        PostRequest request = HttpClient.getInstance().Jpost("admin-ada-pay/app/ada-pay/v5/withdrawal-price-config-list","withdrawalInfo").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }



    public static void getIsWY(JHttpCallback callback){                     //滑动验证码
        // Empty-body query under the isWY tag; it goes through Jpost, while the SMS sends in
        // JloginCode and getSmsCode use jPost.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-sms/tapple/sms/v5/is-verification","isWY").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }


    public static void getGasCardInfo(JHttpCallback callback){              //获取燃气卡信息
        // Empty-body query for the user's gas card status.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-payment/app/card-bag/v5/get-user-gas-card-status","getGasInfo").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static void buyGasCard(String cardPrice,String payPwd,JHttpCallback callback){                      //购买燃气卡
        // cardGetChannel, cardGetUnit and cardType are fixed at 1; only cardPrice and payPwd come
        // from the caller.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("cardGetChannel",1);
        content.put("cardGetUnit",1);

        content.put("cardPrice",cardPrice);
        content.put("cardType",1);
        content.put("payPwd",payPwd);
        PostRequest request = HttpClient.getInstance().Jpost("admin-payment/app/card-bag/v5/user-by-gas-card","buyGasCard").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static void buySdLiang(String price,String serialNo,String payPwd,JHttpCallback callback){                        //购买靓号
        // Fields go in the order payPwd, price, serialNo, and the tag reuses the last segment of
        // the path.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();

        content.put("payPwd",payPwd);
        content.put("price",price);
        content.put("serialNo",serialNo);
        PostRequest request = HttpClient.getInstance().Jpost("admin-payment/app/beautiful-number/v5/exchange-beautiful-number","exchange-beautiful-number").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static void getHotLiang(JHttpCallback callback){                                  //获取热搜靓号列表
        // Empty-body list query whose tag again repeats the path's final segment.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-payment/app/beautiful-number/v5/get-hot-search","get-hot-search"
        ).upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static void getSearchLiang(String serialNo,JHttpCallback callback){           //获取搜索靓号列表
        // The caller's serialNo is the only field sent.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();

        content.put("serialNo",serialNo);
        PostRequest request = HttpClient.getInstance().Jpost("admin-payment/app/beautiful-number/v5/search-beautiful-number","search-beautiful-number").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    public static void loginByPassword(String mobile,String password,int systemCode ,JHttpCallback jHttpCallback){  //登录
        // smsCode is sent as an empty string, type as 1 and systemCode as the literal 2. The keys
        // are inserted in alphabetical order, and all requests from here down share the
        // default-tag string.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("mobile",mobile);
        content.put("model",CommonAppConfig.SYSTEM_MODEL);
        content.put("password",password);
        content.put("smsCode","");
        content.put("system",CommonAppConfig.SYSTEM_RELEASE);
        content.put("systemCode",2);
        content.put("type",1);
        content.put("version",CommonAppConfig.APP_VERSION);
        PostRequest request = HttpClient.getInstance().Jpost("admin-payauth/apppay/login/v1/auth","default-tag").upRequestBody(PitUtil.getBody(content));
        request.execute(jHttpCallback);
    }
    public static void getSmsCode(String mobile,int type ,JHttpCallback jHttpCallback){  //获取短信验证码
        // Uses the key phone rather than mobile for the number and sends type as an int.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("phone",mobile);
        content.put("type",type);
        PostRequest request = HttpClient.getInstance().jPost("admin-payauth/apppay/login/v1/plant/send/msg","default-tag").upRequestBody(PitUtil.getBody(content));
        request.execute(jHttpCallback);

    }
    public static void resetPassword(String mobile,String newPassword,String smsCode,JHttpCallback jHttpCallback){  //重置登录密码
        // The new password goes under password and the SMS code under code, the same key pair
        // changeTradePwd uses on its own path.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("mobile",mobile);
        content.put("password",newPassword);
        content.put("code",smsCode);
        PostRequest request = HttpClient.getInstance().Jpost("admin-payauth/apppay/login/v1/retrieve/user/pass","default-tag").upRequestBody(PitUtil.getBody(content));
        request.execute(jHttpCallback);
    }
    public static void changeLoginPwd( String oldPassword,String newPassword,JHttpCallback jHttpCallback){  //修改登录密码
        // No phone number or SMS code is sent here, only oldPwd and newPwd.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("oldPwd",oldPassword);
        content.put("newPwd",newPassword);
        PostRequest request = HttpClient.getInstance().Jpost("admin-payauth/apppay/login/v1/modify/user/pass","default-tag").upRequestBody(PitUtil.getBody(content));
        request.execute(jHttpCallback);

    }
    public static void changeTradePwd(String mobile,String newPayPwd,String smsCode,JHttpCallback jHttpCallback){  //修改支付密码
        // The new pay password travels under the generic password key, so only the path separates
        // this request from resetPassword.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();

        content.put("mobile",mobile);
        content.put("password",newPayPwd);

        content.put("code",smsCode);
        PostRequest request = HttpClient.getInstance().Jpost("admin-payauth/apppay/login/v1/retrieve/user/pay/pass","default-tag").upRequestBody(PitUtil.getBody(content));
        request.execute(jHttpCallback);

    }
    public static void register(String mobile,String password,String smsCode,int npcCode,
                                String recommendUid,JHttpCallback jHttpCallback){  //手机号注册

        // Besides the caller's fields, it fixes type 2, source 2, an empty payPassword, a fixed
        // birthday and sex "1", and sends DeviceUtil.getOnlyID() twice, as devCode and as
        // deviceId.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("mobile",mobile);
        content.put("password",password);
        content.put("code",smsCode);
        content.put("type",2);
        content.put("npcCode",npcCode);
        content.put("recommendUid",recommendUid);
        content.put("source",2);
        content.put("payPassword","");
        content.put("birthday","2000-01-01");
        content.put("sex",1+"");
        content.put("devCode",DeviceUtil.getOnlyID());
        content.put("version",CommonAppConfig.APP_VERSION);
        content.put("model",CommonAppConfig.SYSTEM_MODEL);
        content.put("system",CommonAppConfig.SYSTEM_RELEASE);

        content.put("deviceId",DeviceUtil.getOnlyID());
        PostRequest request = HttpClient.getInstance().Jpost("admin-auth/tapple/user/v5/plant/register","default-tag").upRequestBody(PitUtil.getBody(content));
        request.execute(jHttpCallback);

    }
    public static void getAppUpdate( JHttpCallback jHttpCallback){
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
    }
    /**
     * 获取支付渠道列表
     */
    public static void getPayChannel(JHttpCallback callback){
        // Empty-body query for the list of pay channels.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/apple-assets/v5/pay/channel","default-tag").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    /**
     * mine信息
     */
    public static void getMineInfo(JHttpCallback callback){
        // Empty-body query for the data shown on the mine page.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-assets/v5/mine-page","default-tag").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    /**
     * 新疑似用户福利弹窗接口
     */
    public static void getNewUserReward(JHttpCallback callback){
        // Empty-body query whose reply feeds the new-user reward popup.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-assets/v5/getNewUserReward","default-tag").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    /**
     * 新疑似更新弹窗状态接口
     */
    public static void updateNewUserReward(){
        // Takes no callback. The anonymous JHttpCallback below ignores the result, but a null body
        // or a login-invalid code still goes through the base class handling.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-apple-transfer/tapple/peach-assets/v5/updateNewUserReward","default-tag").upRequestBody(PitUtil.getBody(content));
        request.execute(new JHttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String info) {

            }
        });
    }


    /**
     * APP 通知提示
     */
    public static void getNoticeTip(JHttpCallback callback){
        // Empty-body query for the homepage notice prompt.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        PostRequest request = HttpClient.getInstance().Jpost("admin-payauth/apppay/notice/v1/homepage/show","default-tag").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    /**
     * 公告详情
     */
    public static void getNoticeDetail(String noticeId, JHttpCallback callback){
        // The notice ID is sent under the key id.
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        content.put("id",noticeId);
        PostRequest request = HttpClient.getInstance().Jpost("admin-payauth/apppay/notice/v1/info","default-tag").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
    /**
     * 公告列表
     */
    public static void getNoticeList(int current, JHttpCallback callback){
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        // size is fixed at 20, so only current changes between calls that walk through the list.
        content.put("current",current);
        content.put("size",20);
        PostRequest request = HttpClient.getInstance().Jpost("admin-payauth/apppay/notice/v1/list","default-tag").upRequestBody(PitUtil.getBody(content));
        request.execute(callback);
    }
}
