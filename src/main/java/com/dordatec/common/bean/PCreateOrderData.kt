/*
 * Maps a JSON object describing an order's pickup, delivery address, coupon, points and pricing
 * onto Kotlin properties, with Gson binding each snake_case key to its property through
 * SerializedName.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null. Callers must handle null for each field. Prices, counts and ids are held as
 * strings and must be parsed before any arithmetic. As a data class, its equality and copy cover
 * all eighteen properties.
 */
data class PCreateOrderData(
    @SerializedName("pickup_id")
    val pickupId: String? = null,

    @SerializedName("pickup")
    val pickup: PCreatePickup? = null,

    @SerializedName("address")
    val address: PCreateAddress? = null,

    @SerializedName("coupon_id_sys")
    val couponIdSys: String? = null,

    @SerializedName("coupon_money_sys")
    val couponMoneySys: String? = null,

    @SerializedName("exist_address")
    val existAddress: Boolean? = null,

    @SerializedName("is_allow_points")
    val isAllowPoints: Boolean? = null,

    @SerializedName("is_coupon")
    val isCoupon: Boolean? = null,

    @SerializedName("is_use_points")
    val isUsePoints: Boolean? = null,

    @SerializedName("is_user_grade")
    val isUserGrade: Boolean? = null,

    @SerializedName("order_pay_price")
    val orderPayPrice: String? = null,

    @SerializedName("order_total_num")
    val orderTotalNum: String? = null,

    @SerializedName("order_total_price")
    val orderTotalPrice: String? = null,

    @SerializedName("pay_source")
    val paySource: String? = null,

    @SerializedName("pay_type")
    val payType: String? = null,

    @SerializedName("points_money")
    val pointsMoney: String? = null,

    @SerializedName("points_num")
    val pointsNum: String? = null,

    @SerializedName("room_id")
    val roomId: String? = null
)
