/*
 * Holds the discount block nested under PPointRateBean's discount field, filled by Gson.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Ratios and prices stay unparsed nullable strings.
 */
data class PPointRateDiscount(
    @SerializedName("discount_ratio")
    val discountRatio: String? = null,
    @SerializedName("full_order_price")
    val fullOrderPrice: String? = null,
    @SerializedName("max_money_ratio")
    val maxMoneyRatio: String? = null
)
