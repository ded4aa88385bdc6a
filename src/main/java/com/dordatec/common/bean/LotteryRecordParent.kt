package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * One page of draw records.
 */
data class LotteryRecordParent(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("data")
    val data: List<LotteryRecordData>? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total")
    val total: Int? = null
)
