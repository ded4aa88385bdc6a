/*
 * One page of order records, with paging numbers beside the data list.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Paging fields are nullable Int and need null checks before comparison.
 */
data class MCzkOrderRecordChild(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("data")
    val data: List<MCzkOrderRecordData>? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total")
    val total: Int? = null
)
