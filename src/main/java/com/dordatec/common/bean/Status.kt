/*
 * A text and value pair read from JSON, which, unlike its neighbours, is not Serializable.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: String? = null
)
