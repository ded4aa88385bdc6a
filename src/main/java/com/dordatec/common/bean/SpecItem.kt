/*
 * Pairs an item id with its specification value, both nullable Strings mapped from JSON by Gson.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecItem(
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("spec_value")
    val specValue: String? = null
) : Serializable
