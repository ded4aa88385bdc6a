package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 *
 *  OCR识别
 *
 */
data class 出生(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
)
