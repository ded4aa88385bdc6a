/*
 * Gson model for one spec attribute group: its id, name and list of SpecItem entries, any of which
 * may be null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecAttr(
    @SerializedName("group_id")
    val groupId: String? = null,
    @SerializedName("group_name")
    val groupName: String? = null,
    @SerializedName("spec_items")
    val specItems: List<SpecItem>? = null
) : Serializable
