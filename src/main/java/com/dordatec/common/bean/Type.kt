/*
 * Gson text/value pair; both fields stay null when their keys are missing.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class Type(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: String? = null
)
