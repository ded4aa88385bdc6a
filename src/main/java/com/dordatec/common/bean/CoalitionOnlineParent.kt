/*
 * Top level of a paged JSON response: the page fields describe paging, and data holds that page's
 * CoalitionOnlineData entries.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class CoalitionOnlineParent(
    @SerializedName("current_page")
    val `currentPage`: Int? = null,
    @SerializedName("data")
    val `data`: List<CoalitionOnlineData?>? = null,
    @SerializedName("last_page")
    val `lastPage`: Int? = null,
    @SerializedName("per_page")
    val `perPage`: Int? = null,
    @SerializedName("total")
    val `total`: Int? = null
)
