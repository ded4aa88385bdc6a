package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 *@description C 购物优惠的划转方式
 */
data class PointTransRateDiscount(
    @SerializedName("discount_ratio")
    val discountRatio: String? = null,
    @SerializedName("full_order_price")
    val fullOrderPrice: String? = null,
    @SerializedName("max_money_ratio")
    val maxMoneyRatio: String? = null
)
