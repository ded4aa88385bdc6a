/*
 * Lists the entries of the "我的" (mine) page, each paired with its display label. E_SCHOOL reuses
 * the same label as the home entry.
 */
package com.dordatec.client.main.bean

/**
 * 我的
 */
enum class MineTabEnum(val text: String) {
    E_SHOP_CART("购物车"),
    E_APPLY("商家入驻"),
    E_OFFLINE("线下店管理"),
    E_ONLINE("线上店管理"),
    E_TEAM("消费数据"),
    E_INVITE("邀请好友"),
    E_BRAND("品牌孵化"),
    E_ADDRESS("收货地址"),
    E_BANK("银行卡"),
    E_TICKET("健康管理"),
    E_GAME("游戏"),
    E_NOTICE("新闻公告"),
    E_SCHOOL("商学院"),
    E_TASK("福利活动");
}
