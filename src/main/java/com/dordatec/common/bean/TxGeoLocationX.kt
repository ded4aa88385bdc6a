/*
 * Latitude and longitude pair, both defaulting to 0.0 when absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class TxGeoLocationX(
    @SerializedName("lat")
    val lat: Double? = 0.0,
    @SerializedName("lng")
    val lng: Double? = 0.0
)
