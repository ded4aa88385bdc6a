/*
 * One sign list row with day, flowing_money, sign_points and status, all kept as strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON default to empty strings.
 */
data class PSignListChild(
    @SerializedName("day")
    val day: String? = "",
    @SerializedName("flowing_money")
    val flowingMoney: String? = "",
    @SerializedName("sign_points")
    val signPoints: String? = "",
    @SerializedName("status")
    val status: String? = ""
)
