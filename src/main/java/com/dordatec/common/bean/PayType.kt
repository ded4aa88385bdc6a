/*
 * Shaped like PayStatus, but its value decodes as a nullable integer.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PayType(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: Int? = null
)
