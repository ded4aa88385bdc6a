package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 线下商城-商品模型
 */
data class OfflineGoodsParent(
    @SerializedName("current_page")
    val currentPage: Int?=null,
    @SerializedName("data")
    val data: List<OfflineGoodsData?>?=null,
    @SerializedName("last_page")
    val lastPage: Int?=null,
    @SerializedName("per_page")
    val perPage: Int?=null,
    @SerializedName("total")
    val total: Int?=null,
)
