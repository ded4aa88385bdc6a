package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

//线下活动分类
data class OfflineDetailCate(
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("cate_id")
    val cateId: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("update_time")
    val updateTime: String? = null
)
