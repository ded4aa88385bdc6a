package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A prize slot of the wheel, also the draw result. type "0" = no win, "3" = physical prize.
 */
data class LotteryIndexData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null
)
