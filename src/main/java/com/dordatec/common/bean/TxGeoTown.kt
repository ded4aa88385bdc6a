/*
 * Gson model of one place entry: id, title, direction text, a distance kept as a string, and a
 * nested TxGeoLocationX.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class TxGeoTown (
    @SerializedName("_dir_desc")
    val dirDesc: String? = "",
    @SerializedName("_distance")
    val distance: String? = "0",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("location")
    val location: TxGeoLocationX? = TxGeoLocationX(),
    @SerializedName("title")
    val title: String? = ""
)
