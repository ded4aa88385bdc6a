/*
 * Holds order-creation data that Gson decodes from a JSON object, mapping each property to its
 * snake_case or camelCase key through @SerializedName. Nested address and setting objects decode
 * into PCreateAddressX and PCreateSetting. Prices, coupon amounts and point values stay as
 * unparsed strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its property null.
 * Callers must null-check every value, including booleans such as existAddress, and parse the
 * amount strings before doing arithmetic.
 */
data class PCreateOrderDataX(
        @SerializedName("address") val address: PCreateAddressX? = null,
        @SerializedName("coupon_id") val couponId: String? = null,
        @SerializedName("coupon_id_sys") val couponIdSys: String? = null,
        @SerializedName("coupon_money") val couponMoney: String? = null,
        @SerializedName("coupon_money_sys") val couponMoneySys: String? = null,
        @SerializedName("delivery") val delivery: String? = null,
        @SerializedName("deliverySetting") val deliverySetting: List<String>? = null,
        @SerializedName("exist_address") val existAddress: Boolean? = null,
        @SerializedName("express_price") val expressPrice: String? = null,
        @SerializedName("extract_store") val extractStore: List<Any?>? = null,
        @SerializedName("intra_region") val intraRegion: Boolean? = null,
        @SerializedName("is_allow_points") val isAllowPoints: Boolean? = null,
        @SerializedName("is_use_points") val isUsePoints: String? = null,
        @SerializedName("order_pay_price") val orderPayPrice: String? = null,
        @SerializedName("order_price") val orderPrice: String? = null,
        @SerializedName("order_total_price") val orderTotalPrice: String? = null,
        @SerializedName("pay_type") val payType: String? = null,
        @SerializedName("points_bonus") val pointsBonus: String? = null,
        @SerializedName("points_money") val pointsMoney: String? = null,
        @SerializedName("points_num") val pointsNum: String? = null,
        @SerializedName("setting") val setting: PCreateSetting? = null,
        @SerializedName("store_id") val storeId: String? = null,
        @SerializedName("supplier_money") val supplierMoney: String? = null,
        @SerializedName("sys_money") val sysMoney: String? = null
)
