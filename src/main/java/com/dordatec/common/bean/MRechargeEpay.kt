/*
 * Gson model for the epay or bspay reply; status is a Boolean, null when missing.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MRechargeEpay(
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("order_id")
        val orderId: String? = null,
    @SerializedName("status")
    val status: Boolean? =  null,
)
