/*
 * Wraps one page of task records together with its paging counters, as read from JSON.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a missing list or counter yields null, not an empty list or zero.
 */
data class MineTaskParent(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("data")
    val `data`: List<MineTaskData>? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total")
    val total: Int? = null
)
