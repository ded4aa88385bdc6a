/*
 * Voucher pricing read from JSON: coupon, old price and price, all nullable strings that default
 * to empty.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MShopVoucherInfo(
    @SerializedName("coupon")
    val coupon: String? = "",
    @SerializedName("oldPrice")
    val oldPrice: String? = "",
    @SerializedName("price")
    val price: String? = ""
)
