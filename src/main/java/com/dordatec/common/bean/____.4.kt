package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null still replaces a default, hence the nullable types.
 */
data class 签发日期(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
) {
    override fun toString(): String {
        return "签发日期(location=$location, words=$words)"
    }
}
