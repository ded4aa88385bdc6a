package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 *
 *  OCR识别
 *
 */
data class 失效日期(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
)
