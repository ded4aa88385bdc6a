package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson keeps these values when a key is missing.
 */
data class 有效期(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
) {
    override fun toString(): String {
        return "有效期(location=$location, words=$words)"
    }
}
