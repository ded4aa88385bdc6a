/*
 * Gson-parsed day of point entries that serves as an expandable parent node over them.
 */
package com.dordatec.common.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PMyPointTime(
    @SerializedName("day_count")
    val dayCount: String? = "",
    @SerializedName("day_time")
    val dayTime: String? = "",
    @SerializedName("key_id")
    val keyId: String? = "",
    @SerializedName("list")
    val list: List<PMyPointBean>? = ArrayList()
) : BaseExpandNode(), Serializable {
    init {
        // Day groups start collapsed, hiding their entries.
        isExpanded = false
    }

    /**
     * Builds a fresh list on every read; a null list gives an empty one.
     */
    override val childNode: MutableList<BaseNode>?
        get() = list?.toMutableList() ?: ArrayList()
}
