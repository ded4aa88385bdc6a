/*
 * Pairs SpecAttrX groups with SpecX entries from JSON; either list stays null if absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecData(
    @SerializedName("spec_attr")
    val specAttr: List<SpecAttrX>? = null,
    @SerializedName("spec_list")
    val specList: List<SpecX>? = null
) : Serializable
