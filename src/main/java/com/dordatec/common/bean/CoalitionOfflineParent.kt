/*
 * Wraps one page of CoalitionOfflineData results, with page counters and totals read from
 * snake_case JSON keys, each nullable.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class CoalitionOfflineParent(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("data")
    val data: List<CoalitionOfflineData?>? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total")
    val total: Int? = null
)
