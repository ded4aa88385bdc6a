/*
 * Gson fills one result page: records holds HotelItemBean entries beside current, pages, size,
 * total and searchCount; unlike the detail beans, it is not Serializable.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class HotelIndexData(
    @SerializedName("current")
    val current: Int? = 0,
    @SerializedName("pages")
    val pages: Int? = 0,
    @SerializedName("records")
    val records: List<HotelItemBean>? = ArrayList(),
    @SerializedName("searchCount")
    val searchCount: Boolean? = false,
    @SerializedName("size")
    val size: Int? = 0,
    @SerializedName("total")
    val total: Int? = 0
)
