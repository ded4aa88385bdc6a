/*
 * Holds one point log entry parsed by Gson, where value also accepts a JSON money key, and acts as
 * a leaf node under a PMyPointTime day group.
 */
package com.dordatec.common.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PMyPointBean(
    @SerializedName("create_time")
    val createTime: String? = "",

    @SerializedName("describe")
    val describe: String? = "",

    @SerializedName("input")
    val input: String? = "",

    @SerializedName("log_id")
    val logId: String? = "",

    @SerializedName("user_id")
    val userId: String? = "",

    @SerializedName(value = "value", alternate = ["money"])
    val value: String? = "",
) : BaseNode(), Serializable {
    /**
     * Null marks the entry as a leaf without child rows.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
