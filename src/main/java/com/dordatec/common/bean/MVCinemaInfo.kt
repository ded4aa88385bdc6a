/*
 * Gson model of one cinema's listing, where every value, including the coordinates and the price,
 * arrives as a nullable string.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Defaults are empty strings, so an absent key reads as "" while an explicit JSON null reads as
 * null.
 */
data class MVCinemaInfo(
        @SerializedName("address")
        val address: String? = "",

        @SerializedName("cinemaId")
        val cinemaId: String? = "",

        @SerializedName("cinemaName")
        val cinemaName: String? = "",

        @SerializedName("cityId")
        val cityId: String? = "",

        @SerializedName("isAcceptSoonOrder")
        val isAcceptSoonOrder: String? = "",

        @SerializedName("latitude")
        val latitude: String? = "",

        @SerializedName("longitude")
        val longitude: String? = "",

        @SerializedName("netPrice")
        val netPrice: String? = "",

        @SerializedName("phone")
        val phone: String? = "",

        @SerializedName("regionName")
        val regionName: String? = ""
)
