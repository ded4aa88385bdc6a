/*
 * Withdrawal settings that Gson maps from snake_case JSON keys, each kept as nullable text.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep an empty string, while an
 * explicit null still gives null; callers must parse the rate and price limits themselves.
 */
data class PWdSettingBean(
    @SerializedName("is_withdrawal")
    val isWithdrawal: String? = "",
    @SerializedName("withdrawal_content")
    val withdrawalContent: String? = "",
    @SerializedName("withdrawal_day_num")
    val withdrawalDayNum: String? = "",
    @SerializedName("withdrawal_day_price_max")
    val withdrawalDayPriceMax: String? = "",
    @SerializedName("withdrawal_fixed_price")
    val withdrawalFixedPrice: String? = "",
    @SerializedName("withdrawal_price_max")
    val withdrawalPriceMax: String? = "",
    @SerializedName("withdrawal_price_min")
    val withdrawalPriceMin: String? = "",
    @SerializedName("withdrawal_rate")
    val withdrawalRate: String? = "",
    @SerializedName("withdrawal_type")
    val withdrawalType: String? = "",
    @SerializedName("loan_price_min")
    val loanPriceMin: String? = "",
)
