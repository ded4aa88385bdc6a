/*
 * Same JSON shape as SpecAttr, but spec_items decode as SpecItemX; SpecData holds a list of these.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecAttrX(
    @SerializedName("group_id")
    val groupId: String? = null,
    @SerializedName("group_name")
    val groupName: String? = null,
    @SerializedName("spec_items")
    val specItems: List<SpecItemX>? = null
) : Serializable
