/*
 * Holds a spec group's id and name, parsed by Gson, as the header row of a sectioned list.
 */
package com.dordatec.common.bean

import com.chad.library.adapter.base.entity.SectionEntity
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 商品规格项头部
 */
data class GoodsSpecItemHead(
        @SerializedName("group_id")
        val groupId: String? = "",
        @SerializedName("group_name")
        val groupName: String? = ""
) : SectionEntity, Serializable {
    /**
     * Always true, marking every head as a header row.
     */
    override val isHeader: Boolean
        get() = true

}
