package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null still replaces a default, hence the nullable types.
 */
data class 法人(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
) {
    override fun toString(): String {
        return "法人(location=$location, words=$words)"
    }
}
