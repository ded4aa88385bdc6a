/*
 * Gson model pairing display text with an integer value; either may be null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class RecordPayStatus(
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("value")
    val value: Int? = 0
)
