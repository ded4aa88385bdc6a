/*
 * Wraps one page of order records with the paging counters returned beside it.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A missing records key yields an empty list, but an explicit JSON null leaves null.
 */
data class MVMineOrderParent(@SerializedName("current")val current: Int? = 0,
                             @SerializedName("pages")val pages: Int? = 0,
                             @SerializedName("records")val records: MutableList<MVMineOrderBean>? = mutableListOf(),
                             @SerializedName("searchCount")val searchCount: Boolean? = false,
                             @SerializedName("size")val size: Int? = 0,
                             @SerializedName("total")val total: Int? = 0)
