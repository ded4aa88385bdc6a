/*
 * Box of one recognised text region as Gson reads it; each key missing from the JSON stays zero.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class OcrLocation(
    @SerializedName("height")
    val height: Int? = 0,
    @SerializedName("left")
    val left: Int? = 0,
    @SerializedName("top")
    val top: Int? = 0,
    @SerializedName("width")
    val width: Int? = 0
)
