/*
 * Pairs a text label with a value, where the value is a string.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class IsAgree(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: String? = null
)
