package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 *  我的银行卡列表  一级数据
 */
data class PMyBankListParent(
    @SerializedName("list")
    val list: List<PMyBankListChild>? = ArrayList()
)
