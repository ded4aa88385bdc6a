package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * One page of banks / branches.
 */
data class YsBankNameParent(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("data")
    val data: List<YsBankNameBean>? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total")
    val total: Int? = null
)
