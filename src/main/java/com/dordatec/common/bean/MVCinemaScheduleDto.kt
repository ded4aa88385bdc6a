package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 影院场次列表
 */
data class MVCinemaScheduleDto(
    @SerializedName("cinemaId") val cinemaId: String? = "",
    @SerializedName("cinemaName") val cinemaName: String? = "",
    @SerializedName("couponDeduction") val couponDeduction: String? = "",
    @SerializedName("duration") val duration: String? = "",
    @SerializedName("filmId") val filmId: String? = "",
    @SerializedName("filmName") val filmName: String? = "",
    @SerializedName("hallName") val hallName: String? = "",
    @SerializedName("language") val language: String? = "",
    @SerializedName("netPriceOre") val netPriceOre: String? = "",
    @SerializedName("netPriceSell") val netPriceSell: String? = "",
    @SerializedName("oldNetPriceSell") val oldNetPriceSell: String? = "",
    @SerializedName("oreServiceRate") val oreServiceRate: String? = "",
    @SerializedName("planType") val planType: String? = "",
    @SerializedName("scheduleSign") val scheduleSign: String? = "",
    @SerializedName("showDate") val showDate: String? = "",
    @SerializedName("showId") val showId: String? = "",
    @SerializedName("showTime") val showTime: String? = "",
    @SerializedName("showVersionType") val showVersionType: String? = "",
    @SerializedName("stopSellTime") val stopSellTime: String? = ""
) : Serializable
