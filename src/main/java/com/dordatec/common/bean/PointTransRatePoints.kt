package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 *@description B 商城积分的划转方式
 */
data class PointTransRatePoints(
    @SerializedName("balance_rate")
    val balanceRate: String? = null,
    @SerializedName("balance_ratio")
    val balanceRatio: String? = null,
    @SerializedName("day_num")
    val dayNum: String? = null,
    @SerializedName("min_exchange_num")
    val minExchangeNum: String? = null
)
