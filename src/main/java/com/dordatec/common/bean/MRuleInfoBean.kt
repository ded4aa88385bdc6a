/*
 * Wraps a single detail string from the JSON key detail; it is null by default.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MRuleInfoBean(
    @SerializedName("detail")
    val detail: String? = null
)
