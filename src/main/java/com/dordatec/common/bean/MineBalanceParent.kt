/*
 * Holds one page of MineBalanceBean entries under data, along with the paging counters
 * current_page, last_page, per_page and total.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MineBalanceParent(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("data")
    val `data`: List<MineBalanceBean>? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total")
    val total: Int? = null
)
