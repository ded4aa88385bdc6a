package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//线下报名资质证书
data class OfflineApplyCredit(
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
):Serializable
