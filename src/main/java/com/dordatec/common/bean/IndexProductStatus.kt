/*
 * Pairs a status label with its integer code, both read from JSON.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class IndexProductStatus(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: Int? = null
)
