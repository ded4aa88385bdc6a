/*
 * Gson-mapped pair of a symbol string and a value string, both nullable.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PMOrderUpdatePrice(
    @SerializedName("symbol")
    val symbol: String? = null,

    @SerializedName("value")
    val value: String? = null
)
