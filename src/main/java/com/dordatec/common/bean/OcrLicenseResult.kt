/*
 * Models an OCR result whose JSON keys are Chinese field labels, for Gson to fill in. The
 * top-level class maps each label to its own type, and every such type pairs the recognised text
 * in words with its box in OcrLocation. Every constructor parameter has a default, so Kotlin emits
 * a no-argument constructor. As a result, a key missing from the JSON keeps an empty instance or
 * empty string instead of null. An explicit JSON null still overwrites a property, so readers must
 * null-check each level.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Twelve properties, each of a distinct type with the same two members; a read looks like
 * result.法人?.words, because both the property and its words may be null.
 */
data class OcrLicenseResult(
    @SerializedName("单位名称")
    val 单位名称: 单位名称? = 单位名称(),
    @SerializedName("地址")
    val 地址: 地址? = 地址(),
    @SerializedName("成立日期")
    val 成立日期: 成立日期? = 成立日期(),
    @SerializedName("有效期")
    val 有效期: 有效期? = 有效期(),
    @SerializedName("核准日期")
    val 核准日期: 核准日期? = 核准日期(),
    @SerializedName("法人")
    val 法人: 法人? = 法人(),
    @SerializedName("注册资本")
    val 注册资本: 注册资本? = 注册资本(),
    @SerializedName("社会信用代码")
    val 社会信用代码: 社会信用代码? = 社会信用代码(),
    @SerializedName("类型")
    val 类型: 类型? = 类型(),
    @SerializedName("组成形式")
    val 组成形式: 组成形式? = 组成形式(),
    @SerializedName("经营范围")
    val 经营范围: 经营范围? = 经营范围(),
    @SerializedName("证件编号")
    val 证件编号: 证件编号? = 证件编号()
)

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

/**
 *
 *  OCR识别
 *
 */
data class 地址(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
)

data class 成立日期(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
) {
    /**
     * Returns the same text a data class generates: the class name, then location and words. Since
     * OcrLocation is also a data class, a log line shows its four edges too.
     */
    override fun toString(): String {
        return "成立日期(location=$location, words=$words)"
    }
}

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

data class 核准日期(
    @SerializedName("location")
    val location: OcrLocation? = OcrLocation(),
    @SerializedName("words")
    val words: String? = ""
) {
    override fun toString(): String {
        return "核准日期(location=$location, words=$words)"
    }
}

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

/**
 * From here on, the types keep the generated data-class toString, which gives the same format as
 * the overrides above.
 */
data class 类型(
  @SerializedName("location")
  val location: OcrLocation? = OcrLocation(),
  @SerializedName("words")
  val words: String? = ""
)

data class 组成形式(
  @SerializedName("location")
  val location: OcrLocation? = OcrLocation(),
  @SerializedName("words")
  val words: String? = ""
)

data class 经营范围(
  @SerializedName("location")
  val location: OcrLocation? = OcrLocation(),
  @SerializedName("words")
  val words: String? = ""
)

/**
 * As with every field type here, a missing words key leaves an empty string, and a missing
 * location key leaves a box with all four values at zero.
 */
data class 证件编号(
  @SerializedName("location")
  val location: OcrLocation? = OcrLocation(),
  @SerializedName("words")
  val words: String? = ""
)
