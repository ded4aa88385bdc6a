/*
 * Maps an OCR result keyed by Chinese field labels, such as name, address and citizen ID number,
 * into one wrapper per field, each holding the recognized words and an OcrLocation. Every wrapper
 * has the same two-field shape. Because every constructor parameter has a default, Kotlin
 * generates a no-arg constructor that Gson can use, so a missing key keeps a default empty wrapper
 * rather than null. An explicit JSON null still yields null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Property names are the Chinese labels themselves, so each SerializedName value equals its
 * property name.
 */
data class WordsResult(
    @SerializedName("住址")
    val 住址: 住址? = 住址(),
    @SerializedName("公民身份号码")
    val 公民身份号码: 公民身份号码? = 公民身份号码(),
    @SerializedName("出生")
    val 出生: 出生? = 出生(),
    @SerializedName("姓名")
    val 姓名: 姓名? = 姓名(),
    @SerializedName("性别")
    val 性别: 性别? = 性别(),
    @SerializedName("民族")
    val 民族: 民族? = 民族(),
    @SerializedName("失效日期")
    val 失效日期: 失效日期? = 失效日期(),
    @SerializedName("签发日期")
    val 签发日期: 签发日期? = 签发日期(),
    @SerializedName("签发机关")
    val 签发机关: 签发机关? = 签发机关()
)

/**
 *
 *  OCR识别
 *
 */
data class 住址(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
)

/**
 *
 *  OCR识别
 *
 */
data class 公民身份号码(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
)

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

/**
 *
 *  OCR识别
 *
 */
data class 姓名(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
)

data class 性别(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
) {
    /**
     * Produces the same text the data class would generate by default, in the form
     * 性别(location=..., words=...).
     */
    override fun toString(): String {
        return "性别(location=$location, words=$words)"
    }
}

data class 民族(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
) {
    override fun toString(): String {
        return "民族(location=$location, words=$words)"
    }
}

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

/**
 * The issue date is kept as the raw recognized text, with no date parsing.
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

/**
 * Same location-and-words shape as the other field wrappers, with no toString override.
 */
data class 签发机关(
  @SerializedName("location")
  val location: OcrLocation? = OcrLocation(),
  @SerializedName("words")
  val words: String? = ""
)
