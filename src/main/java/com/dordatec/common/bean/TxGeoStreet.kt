/*
 * A street reference with id, title, coordinates and direction text; distance is a string
 * defaulting to "0", so arithmetic needs parsing.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class TxGeoStreet(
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
