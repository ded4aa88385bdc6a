/*
 * Gson pair of a symbol string and a value string, both null when absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class UpdatePrice(
    @SerializedName("symbol")
    val symbol: String? = null,
    @SerializedName("value")
    val value: String? = null
)
