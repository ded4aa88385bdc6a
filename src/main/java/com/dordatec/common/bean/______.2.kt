package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson keeps these values when a key is missing.
 */
data class 社会信用代码(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
) {
    override fun toString(): String {
        return "社会信用代码(location=$location, words=$words)"
    }
}
