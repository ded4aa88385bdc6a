/*
 * Wraps one page of goods from JSON: data holds the items, which may themselves be null, and each
 * Int page counter is null when absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class IndexGoodsParent(

     @SerializedName("current_page") val currentPage: Int? = null,
     @SerializedName("data") val data: List<IndexGoodsData?>? = null,
     @SerializedName("last_page") val lastPage: Int? = null,
     @SerializedName("per_page") val perPage: Int? = null,
     @SerializedName("total") val total: Int? = null
)
