/*
 * Gson model pairing a display text with a string value, both nullable.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class ReceiptStatus(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val `value`: String? = null
)
