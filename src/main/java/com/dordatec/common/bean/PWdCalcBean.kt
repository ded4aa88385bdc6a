/*
 * Holds four price figures that Gson reads from JSON keys such as fixed_price and rate_price, all
 * kept as nullable strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PWdCalcBean(
    @SerializedName("fixed_price")
    val fixedPrice: String? = "",
    @SerializedName("price")
    val price: String? = "",
    @SerializedName("price_total")
    val priceTotal: String? = "",
    @SerializedName("rate_price")
    val ratePrice: String? = ""
)
