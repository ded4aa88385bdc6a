/*
 * Holds one page of hotel order records plus the paging counters returned with it.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Both records and each element in it may be null.
 */
data class HotelOrderParent(
    @SerializedName("current")
    val current: Int? = 0,
    @SerializedName("pages")
    val pages: Int? = 0,
    @SerializedName("records")
    val records: List<HotelOrderRecord?>? = arrayListOf(),
    @SerializedName("searchCount")
    val searchCount: Boolean? = false,
    @SerializedName("size")
    val size: Int? = 0,
    @SerializedName("total")
    val total: Int? = 0
)
