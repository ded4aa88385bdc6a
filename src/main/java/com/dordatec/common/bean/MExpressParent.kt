package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 快递
 */
data class MExpressParent(
    @SerializedName("express_name")
    val expressName: String? = null,
    @SerializedName("express_no")
    val expressNo: String? = null,
    @SerializedName("list")
    val list: List<MExpressChild>? = null
)
