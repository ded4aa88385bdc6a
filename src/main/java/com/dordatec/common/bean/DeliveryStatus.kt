/*
 * Gson-mapped text and value pair describing one delivery status entry.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class DeliveryStatus(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: String? = null
)
