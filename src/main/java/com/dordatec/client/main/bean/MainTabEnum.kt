/*
 * Lists the home screen's feature entries. Each constant carries the Chinese label shown for it,
 * and declaration order sets each ordinal.
 */
package com.dordatec.client.main.bean

/**
 * 首页功能入口
 */
enum class MainTabEnum(val text: String) {
    E_POINT("蓝积分专区"),
    E_BONUS("分红积分专区"),
    E_VOUCHER("购物券区"),
    E_KE_TUI("三方商城"),
    E_SCHOOL("商学院"),
    E_PHONE("手机充值"),
    E_ELECT("电费充值"),
    E_MOVIE("电影票"),
    E_HOTEL("酒店"),
    E_PLANE("机票"),
    E_EXPRESS("快递"),
    E_CAR("出行"),
    E_LIVE("社群直播"),
    E_LOTTERY("抽奖好礼"),
    E_BUSINESS("联盟商家"),
    E_SIGN("签到");
}
