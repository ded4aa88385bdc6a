/*
 * Models one page of a paged JSON listing: the data array of PWdRecordChild items plus the
 * current_page, last_page, per_page and total counters.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PWdRecordList(
    @SerializedName("current_page")
    val currentPage: Int? = 0,
    @SerializedName("data")
    val data: List<PWdRecordChild>? = ArrayList(),
    @SerializedName("last_page")
    val lastPage: Int? = 0,
    @SerializedName("per_page")
    val perPage: Int? = 0,
    @SerializedName("total")
    val total: Int? = 0
)
