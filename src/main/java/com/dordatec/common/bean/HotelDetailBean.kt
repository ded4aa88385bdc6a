/*
 * Holds one hotel's detail record, which Gson fills from the JSON keys named in the annotations,
 * with nested facility and picture lists; since it is Serializable and written whole, those
 * element classes must be Serializable too.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so a no-argument constructor exists and keys absent from the JSON
 * keep these defaults.
 */
data class HotelDetailBean(
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("avgScore")
    val avgScore: String? = "",
    @SerializedName("cityName")
    val cityName: String? = "",
    @SerializedName("decorationDate")
    val decorationDate: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("facilities")
    val facilities: List<HotelDetailFacility>? = ArrayList(),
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
    @SerializedName("hotelStatus")
    val hotelStatus: Int? = 0,
    @SerializedName("openDate")
    val openDate: String? = "",
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("pictures")
    val pictures: List<HotelDetailPicture>? = ArrayList()
) : Serializable
