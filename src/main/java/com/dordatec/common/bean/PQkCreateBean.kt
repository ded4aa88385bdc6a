/*
 * Gson maps the order_no and pay_price JSON keys into these strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PQkCreateBean(
    @SerializedName("order_no")
    val orderNo: String? = "",
    @SerializedName("pay_price")
    val payPrice: String? = ""
)
