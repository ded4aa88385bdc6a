package com.dordatec.common.bean

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

/**
 * m地区城市联级
 */
data class MRegProvince(
    @JSONField(alternateNames = ["code"])
    @SerializedName("code")
    val code: String? = "",

    @JSONField(alternateNames = ["items"])
    @SerializedName("items")
    val items: List<MRegItem>? = arrayListOf(),

    @JSONField(alternateNames = ["title"])
    @SerializedName("title")
    val title: String? = ""
)
