/*
 * Models a second-level region node, readable by Gson or fastjson. Its "region" key holds a list
 * of third-level PHPRegCity entries, and parentId points to the level above.
 */
package com.dordatec.common.bean

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

/**
 * If built with no arguments, it has level 2, empty strings and an empty mutable list.
 */
data class PHPRegItem(
        @SerializedName("level")
        @JSONField(alternateNames = ["level"])
        val level: Int? = 2,
        @SerializedName("pid")
        @JSONField(alternateNames = ["pid"])
        val parentId: String? = "",
        @SerializedName("id")
        @JSONField(alternateNames = ["id"])
        val code: String? = "",
        @SerializedName("region")
        @JSONField(alternateNames = ["region"])
        val items: MutableList<PHPRegCity>? = ArrayList(),
        @SerializedName("name")
        @JSONField(alternateNames = ["name"])
        val title: String? = ""
)
