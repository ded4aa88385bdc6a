/*
 * Holds the details of one hotel order as parsed from JSON by Gson. Each property is bound to its
 * key through @SerializedName, so renaming a Kotlin property does not change the wire name. The
 * class only carries values: nothing here reads or checks them, so callers decide what the status
 * codes, pay flags and amounts mean. Amount fields are not all the same type. Most are String,
 * while ore and oreServiceCharge are BigDecimal, so the string amounts must be parsed before any
 * arithmetic. As a data class, its equals, hashCode, copy and toString cover every constructor
 * property.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call. A
 * key missing from the JSON then keeps its default; for example, a missing "hotelStar" leaves 0.
 * An explicit JSON null still replaces the default with null, which is why every type is nullable
 * and callers must handle null as well as the default. A default of "" or 0 cannot be told apart
 * from a server that sends the same value.
 */
data class HotelOrderDetailBean(
    @SerializedName("arriveTime")
    val arriveTime: String? = "",
    @SerializedName("avgScore")
    val avgScore: String? = "",
    @SerializedName("bedTypeName")
    val bedTypeName: String? = "",
    @SerializedName("boolPayShoppingValue")
    val boolPayShoppingValue: Boolean? = false,
    @SerializedName("boolPayBalance")
    val boolPayBalance: Boolean? = false,
    @SerializedName("boolPayCash")
    val boolPayCash: Boolean? = false,
    @SerializedName("boolPayCoupon")
    val boolPayCoupon: Boolean? = false,
    @SerializedName("boolPayOre")
    val boolPayOre: Boolean? = false,
    @SerializedName("breakfastDesc")
    val breakfastDesc: String? = "",
    @SerializedName("cancelDesc")
    val cancelDesc: String? = "",
    @SerializedName("cancelPolicyType")
    val cancelPolicyType: Int? = 0,
    @SerializedName("checkInDate")
    val checkInDate: String? = "",
    @SerializedName("checkOutDate")
    val checkOutDate: String? = "",
    @SerializedName("confirmationNumber")
    val confirmationNumber: String? = "",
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
    @SerializedName("googleLat")
    val googleLat: String? = "",
    @SerializedName("googleLon")
    val googleLon: String? = "",
    @SerializedName("guestNames")
    val guestNames: String? = "",
    @SerializedName("hotelAddress")
    val hotelAddress: String? = "",
    @SerializedName("hotelId")
    val hotelId: Int? = 0,
    @SerializedName("hotelName")
    val hotelName: String? = "",
    @SerializedName("hotelStar")
    val hotelStar: Int? = 0,
    @SerializedName("numberOfNights")
    val numberOfNights: Int? = 0,
    @SerializedName("numberOfRooms")
    val numberOfRooms: Int? = 0,
    @SerializedName("orderAmount")
    val orderAmount: String? = "",
    @SerializedName("orderNo")
    val orderNo: String? = "",
    @SerializedName("orderStatus")
    val orderStatus: Int? = 0,
    @SerializedName("ore")
    val ore: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("oreServiceCharge")
    val oreServiceCharge: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("payLimitTime")
    val payLimitTime: String? = "",
    @SerializedName("payStatus")
    val payStatus: Int? = 0,
    @SerializedName("payTime")
    val payTime: String? = "",
    @SerializedName("paymentType")
    val paymentType: Int? = 0,
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("pricePerDay")
    val pricePerDay: String? = "",
    @SerializedName("rate")
    val rate: String? = "",
    @SerializedName("ratePlanId")
    val ratePlanId: String? = "",
    @SerializedName("refundAmount")
    val refundAmount: String? = "",
    @SerializedName("refundSuccessTime")
    val refundSuccessTime: String? = "",
    @SerializedName("refundTransactionMethods")
    val refundTransactionMethods: String? = "",
    @SerializedName("refundTransactionNo")
    val refundTransactionNo: String? = "",
    @SerializedName("remark")
    val remark: String? = "",
    @SerializedName("roomTypeName")
    val roomTypeName: String? = "",
    @SerializedName("totalPayAmount")
    val totalPayAmount: String? = "",
    @SerializedName("totalPayBalance")
    val totalPayBalance: String? = "",
    @SerializedName("totalPayShoppingValue")
    val totalPayShoppingValue: String? = "",
    @SerializedName("totalPayCoupon")
    val totalPayCoupon: String? = "",
    @SerializedName("transactionNo")
    val transactionNo: String? = "",
    @SerializedName("unFinishedReason")
    val unFinishedReason: String? = ""
)
