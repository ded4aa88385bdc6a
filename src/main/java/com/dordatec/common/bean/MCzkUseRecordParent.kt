package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 车主卡使用记录
 */
data class MCzkUseRecordParent(
    @SerializedName("list")
    val list: MCzkUseRecordChild? = null,
)
