/*
 * A middle-level region node with a code, a title and a list of MRegCity children, mapped under
 * the same keys for both fastjson and Gson.
 */
package com.dordatec.common.bean

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

/**
 * items defaults to an empty list but is nullable, so readers still need a null check.
 */
data class MRegItem(
    @JSONField(alternateNames = ["code"])
    @SerializedName("code")
    val code: String? = "",

    @JSONField(alternateNames = ["items"])
    @SerializedName("items")
    val items: List<MRegCity>? = arrayListOf(),

    @JSONField(alternateNames = ["title"])
    @SerializedName("title")
    val title: String? = ""
)
