/*
 * Carries order creation results read by Gson: amounts, an order number, and price, rate and
 * service-rate figures for ore and shopping value.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor and keys absent from the JSON
 * keep ZERO or empty; a key sent as null still leaves null, which is why every type is nullable.
 */
data class MVCreateOrderInfo(@SerializedName("couponDeduction")val couponDeduction: BigDecimal? = BigDecimal.ZERO,
                             @SerializedName("orderAmount")val orderAmount: BigDecimal? = BigDecimal.ZERO,
                             @SerializedName("orderSn")val orderSn: String? = "",
                             @SerializedName("orePrice")val orePrice: BigDecimal? = BigDecimal.ZERO,
                             @SerializedName("oreRate")val oreRate: BigDecimal? = BigDecimal.ZERO,
                             @SerializedName("oreServiceRate")val oreServiceRate: BigDecimal? = BigDecimal.ZERO,
                             @SerializedName("shoppingValuePrice")val shoppingValuePrice: BigDecimal? = BigDecimal.ZERO,
                             @SerializedName("shoppingValueRate")val shoppingValueRate: BigDecimal? = BigDecimal.ZERO,
                             @SerializedName("shoppingValueServiceRate")val shoppingValueServiceRate: BigDecimal? = BigDecimal.ZERO) : Serializable
