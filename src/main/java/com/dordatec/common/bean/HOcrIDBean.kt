/*
 * Gson deserialization target for a recognition response whose snake_case JSON keys are mapped
 * through @SerializedName.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-arg constructor, so keys missing from
 * the JSON keep these defaults.
 */
data class HOcrIDBean(
    @SerializedName("direction")
    val direction: Int? = 0,
    @SerializedName("idcard_number_type")
    val idcardNumberType: Int? = 0,
    @SerializedName("image_status")
    val imageStatus: String? = "",
    @SerializedName("log_id")
    val logId: Long? = 0L,
    @SerializedName("words_result")
    val wordsResult: WordsResult? = WordsResult(),
    @SerializedName("words_result_num")
    val wordsResultNum: Int? = 0
)
