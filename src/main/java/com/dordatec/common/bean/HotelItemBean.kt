/*
 * Carries one hotel's listing fields as Gson deserializes them, keeping prices, score and
 * coordinates as strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, a no-argument constructor exists, so absent keys keep these
 * defaults while explicit JSON nulls stay null; applePrice is read from the startingOre key.
 */
data class HotelItemBean(
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("avgScore")
    val avgScore: String? = "",
    @SerializedName("cityName")
    val cityName: String? = "",
    @SerializedName("googleLat")
    val googleLat: String? = "",
    @SerializedName("googleLon")
    val googleLon: String? = "",
    @SerializedName("hotelID")
    val hotelID: String? = "",
    @SerializedName("hotelName")
    val hotelName: String? = "",
    @SerializedName("hotelStar")
    val hotelStar: Int? = 0,
    @SerializedName("mainImage")
    val mainImage: String? = "",
    @SerializedName("startingPrice")
    val startingPrice: String? = "",
    @SerializedName("startingOre")
    val applePrice: String? = "",
    @SerializedName("startingShoppingValue")
    val startingShoppingValue: String? = "",
)
