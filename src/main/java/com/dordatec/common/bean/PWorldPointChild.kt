/*
 * Balance and point figures, including frozen amounts and a discount ratio, that Gson decodes from
 * snake_case keys as nullable strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every value stays text, so callers convert it.
 */
data class PWorldPointChild(
    @SerializedName("balance")
    val balance: String? = "",
    @SerializedName("frozen_balance")
    val frozenBalance: String? = "",
    @SerializedName("frozen_world_points")
    val frozenWorldPoints: String? = "",
    @SerializedName("discount_ratio")
    val discountRatio: String? = "",
    @SerializedName("release_points")
    val releasePoints: String? = "",
    @SerializedName("world_points")
    val worldPoints: String? = ""
)
