/*
 * Describes one reference point with id, title, coordinates, a direction description and a
 * distance, bound to JSON keys by Gson.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class TxGeoLandmarkL2(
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
