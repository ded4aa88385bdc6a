/*
 * Deprecated Gson model pairing a text string with a list of value strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

@Deprecated("废弃")
data class PointsIds(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: List<String>? = null
)
