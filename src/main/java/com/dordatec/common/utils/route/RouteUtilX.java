/*
 * Holds ARouter path strings and static helpers that build a postcard for one path, attach extras
 * under fixed keys, and navigate. Most helpers navigate from ActivityUtils.getTopActivity() with a
 * new LoginNavigationCallbackImpl. The login, login-invalid, maintenance, plain address list and
 * PC web helpers call navigation() with no context or callback. Receiving screens must read extras
 * under the same keys and types used here, such as "goodsId", "pos" or "M_TYPE".
 */
package com.dordatec.common.utils.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.dordatec.common.em.AuthType;
import com.dordatec.common.em.GoodsDetailEnum;
import com.dordatec.common.interfaces.LoginNavigationCallbackImpl;

/**
 * 新版路由使用工具
 */
public class RouteUtilX {

    // 启动页
    public static final String PATH_LAUNCHER = "/app/LauncherActivity";
    // 主页面
    public static final String PATH_MAIN = "/main/MainActivity";
    // 升级维护页面
    public static final String PATH_MAINTENANCE = "/main/MaintenanceActivity";
    // 登录失效
    public static final String PATH_LOGIN_INVALID = "/main/LoginInvalidActivity";
    // 登录页
    public static final String MAIN_LOGIN_ACT = "/main/OtherNewLoginActivity";

    // 电影剧集
    public static final String LIFE_MOVIE_INDEX = "/life/MovieIndexActivity";

    // 等级说明
    public static final String MINE_USER_LEVEL = "/mine/UserLevelActivity";
    // 我的申请
    public static final String MINE_MY_APPLY = "/mine/MyApplyActivity";
    // 我的钱包
    public static final String MINE_WALLET_ACT = "/mine/MineWalletActivity";

    // 我的地址路由
    public static final String GOODS_ADDRESS_LIST = "/goods/AddressManagerActivity";
    // 商品详情界面
    public static final String GOODS_DETAILS = "/goods/GoodsDetailActivity";
    // 个人商品详情
    public static final String P_SHOP_DETAILS = "/goods/PShopDetailActivity";
    // 商品专区
    public static final String GOODS_ZONE_ACT = "/goods/ZoneGoodsActivity";
    // 我的任务页面
    public static final String GOODS_LOOK_TASK = "/goods/LookTaskActivity";
    // 我的订单页面
    public static final String GOODS_MY_ORDER = "/goods/MyOrderActivity";

    // Pc端网页
    public static final String PC_WEB = "/pc/PcWebActivity";

    /**
     * --------------------------------------------路由工具方法
     **/

    public static void forward(String router) {
        // Navigates with no extras, using the current top activity as the starting context.
        ARouter.getInstance().build(router).navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
    }

    public static void forward(String router, Bundle bundle) {
        // The whole bundle is nested as one extra under the key "bundle". The target reads it as a
        // Bundle extra, not as separate top-level keys.
        ARouter.getInstance().build(router).withBundle("bundle", bundle).navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
    }

    public static void forwardApply(boolean isChange) {
        // When isChange is true, the apply screen gets a bundle holding isChange=true. Otherwise
        // it opens with no "bundle" extra at all, which the target has to tolerate.
        if (isChange) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isChange", true);
            forward(MINE_MY_APPLY, bundle);
        } else {
            forward(MINE_MY_APPLY);
        }
    }

    // 跳转到登录页面
    public static void forwardLogin() {
        // Defaults are no video path, no bundle, and the login screen pushed onto the current
        // task.
        forwardLogin(null, null, false);
    }

    public static void forwardLogin(Boolean newTask) {
        forwardLogin(null, null, newTask);
    }

    /**
     * 登录页
     *
     * @param videoPath 视频播放流地址
     * @param newTask   是否开启新任务栈跳转
     */
    public static void forwardLogin(String videoPath, Bundle bundle, Boolean newTask) {
        // newTask is a boxed Boolean, so passing null throws NullPointerException on unboxing
        // here. When true, FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK clears the
        // existing task. The login screen becomes its only activity, so back cannot return to
        // earlier screens.
        if (newTask) {
            ARouter.getInstance()
                    .build(MAIN_LOGIN_ACT)
                    .with(bundle)
                    .withString("videoPath", videoPath)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build(MAIN_LOGIN_ACT)
                    .with(bundle)
                    .withString("videoPath", videoPath)
                    .navigation();
        }
    }

    public static void forwardFaceExp(AuthType authType) {
    }

    // 启动页
    public static void forwardLauncher() {
        // Uses the same NEW_TASK and CLEAR_TASK pair as the new-task login path, so the launcher
        // starts as the root of a fresh task.
        ARouter.getInstance()
                .build(PATH_LAUNCHER)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
    }


    // 登录失效
    public static void forwardLoginInvalid(String tip) {
        // The tip is sent as the String extra "tip". No context or callback is given, unlike the
        // forward helpers.
        ARouter.getInstance().build(PATH_LOGIN_INVALID).withString("tip", tip).navigation();
    }

    // 维护页
    public static void forwardMaintenance(String tip) {
        ARouter.getInstance().build(PATH_MAINTENANCE).withString("tip", tip).navigation();
    }

    // 电影入口
    public static void forwardMovieIndex(int pos) {
        Bundle bundle = new Bundle();
        // pos travels as "curPos" inside the nested "bundle" extra through forward(String,
        // Bundle). It is not a top-level extra like the goods helpers use.
        bundle.putInt("curPos", pos);
        forward(LIFE_MOVIE_INDEX, bundle);
    }

    // 个人商品详情
    public static void forwardSelfDetail(String goodId) {
        ARouter.getInstance()
                .build(P_SHOP_DETAILS)
                .withString("goodsId", goodId)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
    }

    // 商品详情  goodId 商品id
    public static void forwardGoodsDetail(String goodId, GoodsDetailEnum goodTypes) {
        // goodTypes must not be null, because its getType() value is read before navigation and
        // stored as the int "goodsType".
        ARouter.getInstance()
                .build(GOODS_DETAILS)
                .withString("goodsId", goodId)
                .withInt("goodsType", goodTypes.getType())
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
    }

    // 商品专区 goodId 商品id imageUrl 头部图片 title 标题说明
    public static void forwardGoodsZone(String goodId, String imageUrl, String title) {
        ARouter.getInstance()
                .build(GOODS_ZONE_ACT)
                .withString("goodsId", goodId)
                .withString("goodsImage", imageUrl)
                .withString("goodsTitle", title)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
    }

    // 我的任务
    public static void forwardLookTask(String taskType) {
        // taskType is stored under the key "goodsId", so the task screen has to read it by that
        // key.
        ARouter.getInstance()
                .build(GOODS_LOOK_TASK)
                .withString("goodsId", taskType)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
    }

    // 我的订单
    public static void forwardMyOrder() {
        // Defaults the int "pos" extra to 0.
        forwardMyOrder(0);
    }

    public static void forwardMyOrder(int pos) {
        ARouter.getInstance()
                .build(GOODS_MY_ORDER)
                .withInt("pos", pos)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
    }

    // 我的钱包
    public static void forwardMyWallet(int type) {
        // M_TYPE is an int here. forwardAddressNone sends M_TYPE to the address screen as a String
        // instead.
        ARouter.getInstance()
                .build(MINE_WALLET_ACT)
                .withInt("M_TYPE", type)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
    }

    // 等级说明  需要传递 toId
    public static void forwardUserLevel(String toId) {
        ARouter.getInstance()
                .build(MINE_USER_LEVEL)
                .withString("toId", toId)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
    }

    // 我的地址  不获取数据
    public static void forwardAddressList() {
        // Opens the address list with no extras and no request code, so nothing is returned to the
        // caller.
        ARouter.getInstance()
                .build(GOODS_ADDRESS_LIST)
                .navigation();
    }

    // 我的地址  获取数据
    public static void forwardAddressListResult(Activity ac) {
        // Starts the address list for a result with request code 100001. The result comes back to
        // ac's onActivityResult under that code.
        ARouter.getInstance()
                .build(GOODS_ADDRESS_LIST)
                .navigation(ac, 100001, new LoginNavigationCallbackImpl());
    }

    // 地址为空情况 M_TYPE  8889
    public static void forwardAddressNone() {
        // M_TYPE is put as the String "8889", not an int. The address screen must read it as a
        // string to tell this call apart from forwardAddressList, which sends no M_TYPE.
        ARouter.getInstance()
                .build(GOODS_ADDRESS_LIST)
                .withString("M_TYPE", "8889")
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
    }

    // 聊天主页面
    public static void forwardMainActivity() {
        // chatParamType is fixed at 2 on every call.
        ARouter.getInstance()
                .build(PATH_MAIN)
                .withInt("chatParamType", 2)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
    }

    // webView 跳转
    public static void forwardPath(String path, int webTitle) {
        // path can be any registered route, not only the constants above. The int title is sent as
        // "webTitle".
        ARouter.getInstance()
                .build(path)
                .withInt("webTitle", webTitle)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
    }

    // PCWebView 跳转
    public static void forwardPcWeb(String webUrl, String webTitleStr) {
        // The title is sent as the String "webTitleStr". forwardPcWebs sends an int "webTitle"
        // instead, so the receiver gets one key or the other depending on which helper was used.
        ARouter.getInstance()
                .build(PC_WEB)
                .withString("webUrl", webUrl)
                .withString("webTitleStr", webTitleStr)
                .navigation();
    }

    public static void forwardPcWebs(String webUrl, int webTitle) {
        ARouter.getInstance()
                .build(PC_WEB)
                .withString("webUrl", webUrl)
                .withInt("webTitle", webTitle)
                .navigation();
    }
}
