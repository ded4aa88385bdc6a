/*
 * Models a first-level region node, readable by Gson or fastjson. Its "city" key holds PHPRegItem
 * children, which in turn hold PHPRegCity entries, forming a three-level tree.
 */
package com.dordatec.common.bean

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

/**
 * If built with no arguments, it has level 1, empty strings and an empty mutable children list.
 */
data class PHPRegProvince(
        @SerializedName("level")
        @JSONField(alternateNames = ["level"])
        val level: Int? = 1,
        @SerializedName("pid")
        @JSONField(alternateNames = ["pid"])
        val parentId: String? = "",
        @SerializedName("id")
        @JSONField(alternateNames = ["id"])
        val code: String? = "",
        @SerializedName("city")
        @JSONField(alternateNames = ["city"])
        val items: MutableList<PHPRegItem>? = ArrayList(),
        @SerializedName("name")
        @JSONField(alternateNames = ["name"])
        val title: String? = ""
)
