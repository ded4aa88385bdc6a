/*
 * Holds one order record decoded from JSON by Gson, with film, cinema, hall, show-time, seat,
 * location and payment fields. Each property is bound to its JSON key through @SerializedName, so
 * renaming a Kotlin property leaves the mapping intact, while changing an annotation string
 * changes which key is read. Money values and coordinates arrive as strings and must be parsed
 * before any arithmetic.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson can use to build the object before filling fields. The defaults therefore cover only keys
 * missing from the JSON: an absent "num" stays 0, but "num": null gives null. Readers must still
 * handle null on every field. As a data class, equality and copy cover all the fields.
 */
data class MVMineOrderBean(

    @SerializedName("acceptChangeSeat")
    val acceptChangeSeat: Int? = 0,
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("amount")
    val amount: String? = "",
    @SerializedName("boolPayBalance")
    val boolPayBalance: Boolean? = false,
    @SerializedName("boolPayCash")
    val boolPayCash: Boolean? = false,
    @SerializedName("boolPayCoupon")
    val boolPayCoupon: Boolean? = false,
    @SerializedName("boolPayOre")
    val boolPayOre: Boolean? = false,
    @SerializedName("boolReturn")
    val boolReturn: Boolean? = false,
    @SerializedName("cinemaName")
    val cinemaName: String? = "",
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("duration")
    val duration: String? = "",
    @SerializedName("filmName")
    val filmName: String? = "",
    @SerializedName("frozen")
    val frozen: String? = "",
    @SerializedName("hallName")
    val hallName: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("language")
    val language: String? = "",
    @SerializedName("latitude")
    val latitude: String? = "",
    @SerializedName("longitude")
    val longitude: String? = "",
    @SerializedName("mainImage")
    val mainImage: String? = "",
    @SerializedName("modifyTime")
    val modifyTime: String? = "",
    @SerializedName("num")
    val num: Int? = 0,
    @SerializedName("orderAmount")
    val orderAmount: String? = "",
    @SerializedName("orderSn")
    val orderSn: String? = "",
    @SerializedName("ore")
    val ore: String? = "",
    @SerializedName("oreServiceCharge")
    val oreServiceCharge: String? = "",
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("planType")
    val planType: String? = "",
    @SerializedName("rate")
    val rate: String? = "",
    @SerializedName("regionName")
    val regionName: String? = "",
    @SerializedName("reservedPhone")
    val reservedPhone: String? = "",
    @SerializedName("seat")
    val seat: String? = "",
    @SerializedName("showDate")
    val showDate: String? = "",
    @SerializedName("showTime")
    val showTime: String? = "",
    @SerializedName("showVersionType")
    val showVersionType: String? = "",
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("stopSellTime")
    val stopSellTime: String? = "",
    @SerializedName("totalPayAmount")
    val totalPayAmount: String? = "",
    @SerializedName("totalPayBalance")
    val totalPayBalance: String? = "",
    @SerializedName("totalPayCoupon")
    val totalPayCoupon: String? = "",
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("uid")
    val uid: String? = ""
)
