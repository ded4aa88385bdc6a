/*
 * Holds an order submission result: order_id is read as a list of strings, with one shared order
 * type.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class LPostOrderBean(
    @SerializedName("order_id")
    val orderId: List<String>? = null,
    @SerializedName("order_type")
    val orderType: String? = null
)
