/*
 * Holds the same item_id and spec_value fields as SpecItem, yet is a distinct type.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecItemX(
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("spec_value")
    val specValue: String? = null
) : Serializable
