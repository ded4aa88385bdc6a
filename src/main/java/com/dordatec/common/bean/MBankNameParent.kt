/*
 * Paged JSON response holding bank-name records plus the paging fields current, pages, size, total
 * and searchCount. Missing keys fall back to 0, false or an empty list.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MBankNameParent(
    @SerializedName("current")
    val current: Int? = 0,
    @SerializedName("pages")
    val pages: Int? = 0,
    @SerializedName("records")
    val records: List<BankNameBean>? = ArrayList(),
    @SerializedName("searchCount")
    val searchCount: Boolean? = false,
    @SerializedName("size")
    val size: Int? = 0,
    @SerializedName("total")
    val total: Int? = 0
)
