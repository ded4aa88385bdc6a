/*
 * Gson wrapper holding the payment returned when an order is created.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MCzkCreateOrderParent(
    @SerializedName("payment")
    val payment: MCzkCreateOrderPayment? = null
)
