/*
 * Mirrors HOcrIDBean's Gson mapping, but words_result parses into OcrLicenseResult, and the two
 * ID-card-specific fields are absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class HOcrLicenseBean(
    @SerializedName("direction")
    val direction: Int? = 0,
    @SerializedName("log_id")
    val logId: Long? = 0L,
    @SerializedName("words_result")
    val wordsResult: OcrLicenseResult? = OcrLicenseResult(),
    @SerializedName("words_result_num")
    val wordsResultNum: Int? = 0
)
