/*
 * Gson model for sales money totals and today and yesterday figures, plus a nested supplier
 * object.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Amounts stay nullable strings, so sums or comparisons need a null check and parsing first.
 */
data class OnlineStoreSaleParent(
    @SerializedName("pay_price")
    val payPrice: String? = null,

    @SerializedName("discount_price")
    val discountPrice: String? = null,

    @SerializedName("total")
    val total: String? = null,

    @SerializedName("today")
    val today: String? = null,

    @SerializedName("yesterday")
    val yesterday: String? = null,

    @SerializedName("supplier")
    val supplier: OnlineStoreSaleSupplier? = null

)
