package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 *@description F 现金余额的划转方式
 */
data class PointTransRateBalance(
    @SerializedName("balance_ratio")
    val balanceRatio: String? = null,
    @SerializedName("balance_shop")
    val balanceShop: String? = null,
    @SerializedName("day_num")
    val dayNum: String? = null,
    @SerializedName("min_exchange_num")
    val minExchangeNum: String? = null
)
