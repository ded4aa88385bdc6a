/*
 * Holds one record decoded by Gson from JSON, with each @SerializedName mapping a snake_case key
 * to a camelCase property. Every field is nullable and defaults to null, so keys absent from the
 * JSON stay null. Numeric-looking values such as balance, count and priceTotal arrive as strings,
 * and callers must parse them. The nested payType object carries four flags.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * call. Java serialization of the whole object works only because the nested HatchhPayType is
 * Serializable too.
 */
data class HatchAfootData(
    @SerializedName("unit_balance")
    val unitBalance: String? = null,
    @SerializedName("unit_green")
    val unitGreen: String? = null,
    @SerializedName("unit_blue")
    val unitBlue: String? = null,
    @SerializedName("unit_bonus")
    val unitBonus: String? = null,
    @SerializedName("pay_num")
    val payNum: String? = null,
    @SerializedName("pay_type")
    val payType: HatchhPayType? = null,
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("balance")
    val balance: String? = null,
    @SerializedName("count")
    val count: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("describe")
    val describe: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("is_delete")
    val isDelete: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("points_blue")
    val pointsBlue: String? = null,
    @SerializedName("points_bonus")
    val pointsBonus: String? = null,
    @SerializedName("points_green")
    val pointsGreen: String? = null,
    @SerializedName("points_num")
    val pointsNum: String? = null,
    @SerializedName("points_price")
    val pointsPrice: String? = null,
    @SerializedName("points_total")
    val pointsTotal: String? = null,
    @SerializedName("price_total")
    val priceTotal: String? = null,
    @SerializedName("reg_date")
    val regDate: String? = null,
    @SerializedName("status")
    val status: String? = null
):Serializable
