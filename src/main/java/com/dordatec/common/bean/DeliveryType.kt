/*
 * Gson-mapped text and value pair for one delivery type option.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class DeliveryType(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: String? = null
)
