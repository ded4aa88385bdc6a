package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 *    description : 签约状态父亲
 */
data class PSignStatusParent(
    @SerializedName(value = "data")
    val data: PSignStatusChild? = PSignStatusChild()
)
