package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 认证状态
 */
data class AuditStateParent(
    @SerializedName("company")
    val company: AuditStateCompany? = AuditStateCompany(),
    @SerializedName("enterpriseType")
    val enterpriseType: Int? = 0,
    @SerializedName("individual")
    val individual: AuditStateIndividual? = AuditStateIndividual(),
    @SerializedName("tipText", alternate = ["msg"])
    val tipText: String? = "",
    @SerializedName("reviewStatus")
    val reviewStatus: Int? = 0
)
