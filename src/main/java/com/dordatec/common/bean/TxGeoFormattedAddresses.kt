/*
 * Holds two alternative address strings, mapped from JSON keys by Gson.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class TxGeoFormattedAddresses(
    @SerializedName("recommend")
    val recommend: String? = "",
    @SerializedName("rough")
    val rough: String? = ""
)
