package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 *
 *  OCR识别
 *
 */
data class 单位名称(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
)
