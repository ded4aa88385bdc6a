/*
 * Gson-mapped transfer settings: the is_balance, is_points and is_shopping_discount strings sit
 * beside nested balance, points and discount rate objects, and every field is nullable, defaulting
 * to null when its key is absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PointTransRateBean(
    @SerializedName("balance")
    val balance: PointTransRateBalance? = null,
    @SerializedName("describe")
    val describe: String? = null,
    @SerializedName("discount")
    val discount: PointTransRateDiscount? = null,
    @SerializedName("is_balance")
    val isBalance: String? = null,
    @SerializedName("is_points")
    val isPoints: String? = null,
    @SerializedName("is_shopping_discount")
    val isShoppingDiscount: String? = null,
    @SerializedName("points")
    val points: PointTransRatePoints? = null
)
