/*
 * Pairs a text with a value; both default to null when absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PayStatus(
    @SerializedName("text")
    val text: String?=null,
    @SerializedName("value")
    val value: String?=null
)
