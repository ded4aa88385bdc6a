/*
 * Carries a delivery string list and a points name from JSON; either stays null if absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PCreateSetting(
    @SerializedName("delivery")
    val delivery: List<String>? = null,
    @SerializedName("points_name")
    val pointsName: String? = null
)
