/*
 * Describes one famous-area reference, shaped exactly like the business area and crossroad types.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Missing keys fall back to empty strings and an empty location, and Gson ignores keys it does not
 * map.
 */
data class TxGeoFamousArea(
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
