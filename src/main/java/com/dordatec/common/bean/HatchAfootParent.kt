/*
 * Wraps one page of HatchAfootData records together with the paging numbers returned beside them,
 * all decoded by Gson and null when a key is missing.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class HatchAfootParent (
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("data")
    val data: List<HatchAfootData>? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total")
    val total: Int? = null
)
