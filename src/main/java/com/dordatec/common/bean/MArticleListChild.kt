package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

// 文章分页列表的json实体类
data class MArticleListChild(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("data")
    val data: List<MArticleListData>? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total")
    val total: Int? = null
)
