/*
 * Holds one hotel order record read from JSON with Gson, each property bound to its JSON key by
 * @SerializedName, so a Kotlin property can be renamed without changing what is parsed. Most
 * money-like values such as orderAmount and the totalPay fields stay as Strings, while ore and
 * oreServiceCharge are parsed as BigDecimal. The status and type codes are plain Ints, and nothing
 * here maps them to meanings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so Gson can
 * build the object and keys missing from the JSON keep these defaults. A key sent explicitly as
 * null still sets the property to null, so readers must handle null. Equality, hashCode and copy
 * cover all listed properties.
 */
data class HotelOrderRecord(
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("arriveTime")
    val arriveTime: String? = "",
    @SerializedName("boolPayBalance")
    val boolPayBalance: Boolean? = false,
    @SerializedName("boolPayCash")
    val boolPayCash: Boolean? = false,
    @SerializedName("boolPayCoupon")
    val boolPayCoupon: Boolean? = false,
    @SerializedName("boolPayOre")
    val boolPayOre: Boolean? = false,
    @SerializedName("checkInDate")
    val checkInDate: String? = "",
    @SerializedName("checkOutDate")
    val checkOutDate: String? = "",
    @SerializedName("contactEmail")
    val contactEmail: String? = "",
    @SerializedName("contactMobile")
    val contactMobile: String? = "",
    @SerializedName("contactName")
    val contactName: String? = "",
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("frozen")
    val frozen: String? = "",
    @SerializedName("guestNames")
    val guestNames: String? = "",
    @SerializedName("hotelId")
    val hotelId: Int? = 0,
    @SerializedName("hotelName")
    val hotelName: String? = "",
    @SerializedName("hotelStar")
    val hotelStar: Int? = 0,
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("mainImage")
    val mainImage: String? = "",
    @SerializedName("modifyTime")
    val modifyTime: String? = "",
    @SerializedName("num")
    val num: Int? = 0,
    @SerializedName("orderAmount")
    val orderAmount: String? = "",
    @SerializedName("orderNoHotel")
    val orderNoHotel: String? = "",
    @SerializedName("orderRemark")
    val orderRemark: String? = "",
    @SerializedName("orderSn")
    val orderSn: String? = "",
    @SerializedName("ore")
    val ore: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("oreServiceCharge")
    val oreServiceCharge: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("rate")
    val rate: String? = "",
    @SerializedName("roomNum")
    val roomNum: Int? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("totalPayShoppingValue")
    val totalPayShoppingValue: String? = "",
    @SerializedName("totalPayAmount")
    val totalPayAmount: String? = "",
    @SerializedName("totalPayBalance")
    val totalPayBalance: String? = "",
    @SerializedName("totalPayCoupon")
    val totalPayCoupon: String? = "",
    @SerializedName("type")
    val type: Int? = 0
)
