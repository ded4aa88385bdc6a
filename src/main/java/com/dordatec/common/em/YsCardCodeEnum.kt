/*
 * Maps the scenes a composed code is used in to codes 0 to 3.
 */
package com.dordatec.common.em

/***
 * 易生二维组码使用场景
 */
enum class YsCardCodeEnum(val value: Int, val text: String) {
    YS_SHOP(0, "订单商品"),
    YS_RECHARGE(1, "充值"),
    YS_OFF_LINE(2, "线下店"),
    YS_CZK(3, "购物卡购买")
}
