package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

//报名认证信息
data class OfflineDetailCredit(
    @SerializedName("credit_address")
    val creditAddress: String? = null,
    @SerializedName("credit_code")
    val creditCode: String? = null,
    @SerializedName("credit_effective")
    val creditEffective: String? = null,
    @SerializedName("credit_name")
    val creditName: String? = null,
    @SerializedName("credit_start")
    val creditStart: String? = null
)
