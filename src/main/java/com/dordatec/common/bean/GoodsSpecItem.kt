/*
 * Holds one selectable spec value, parsed from JSON by Gson, as a body row in a sectioned list
 * whose headers are GoodsSpecItemHead.
 */
package com.dordatec.common.bean

import com.chad.library.adapter.base.entity.SectionEntity
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 商品规格项
 */
data class GoodsSpecItem(
        @SerializedName("group_id")
        var groupId: String? = "",
        @SerializedName("isCheck")
        var isCheck: Boolean? = false,
        @SerializedName("item_id")
        val itemId: String? = "",
        @SerializedName("spec_value")
        val specValue: String? = ""
) : SectionEntity, Serializable {
    /**
     * Always false, so the sectioned list never draws this item as a header.
     */
    override val isHeader: Boolean
        get() = false

}
