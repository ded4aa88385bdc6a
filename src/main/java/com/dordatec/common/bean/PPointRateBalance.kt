/*
 * Holds the balance block nested under PPointRateBean's balance field, which Gson fills from its
 * snake_case JSON keys.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every value stays a nullable String, so rates and counts arrive unparsed.
 */
data class PPointRateBalance(
    @SerializedName("balance_rate")
    val balanceRate: String? = null,
    @SerializedName("balance_ratio")
    val balanceRatio: String? = null,
    @SerializedName("balance_shop")
    val balanceShop: String? = null,
    @SerializedName("day_num")
    val dayNum: String? = null,
    @SerializedName("min_exchange_num")
    val minExchangeNum: String? = null
)
