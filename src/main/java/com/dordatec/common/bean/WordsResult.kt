package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Property names match the JSON keys exactly. Each absent key still yields an empty field object,
 * but an explicit JSON null overrides that default, so callers must null-check.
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
