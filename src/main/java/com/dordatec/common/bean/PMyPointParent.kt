/*
 * Gson-parsed year and month group that holds the day groups of point entries.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PMyPointParent(
    @SerializedName("month")
    val month: String? = "",
    @SerializedName("time_list")
    val timeList: List<PMyPointTime>? = ArrayList(),
    @SerializedName("year")
    val year: String? = ""
)
