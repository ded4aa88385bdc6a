package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 快递
 */
data class MExpressChild(
    @SerializedName("areaCode")
    val areaCode: String? = null,
    @SerializedName("areaName")
    val areaName: String? = null,
    @SerializedName("context")
    val context: String? = null,
    @SerializedName("ftime")
    val ftime: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("time")
    val time: String? = null
)
