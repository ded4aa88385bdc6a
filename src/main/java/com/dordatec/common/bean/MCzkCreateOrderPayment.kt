/*
 * Payment details of a created order as parsed by Gson, with MCzkCreateOrderWxPayment nested under
 * the wx_payment key.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so check wxPayment before reading it.
 */
data class MCzkCreateOrderPayment(
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("order_no")
    val orderNo: String? = null,
    @SerializedName("pay_price")
    val payPrice: String? = null,
    @SerializedName("pay_type")
    val payType: String? = null,
    @SerializedName("wx_payment")
    val wxPayment: MCzkCreateOrderWxPayment? = null
)
