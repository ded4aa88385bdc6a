package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null still replaces a default, hence the nullable types.
 */
data class 注册资本(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
) {
    override fun toString(): String {
        return "注册资本(location=$location, words=$words)"
    }
}
