/*
 * Gson-mapped settings; its is_open and is_plan flags and min_money stay strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Missing keys default to empty strings.
 */
data class PQkNumberSet(
    @SerializedName("describe")
    val describe: String? = "",
    @SerializedName("is_open")
    val isOpen: String? = "",
    @SerializedName("is_plan")
    val isPlan: String? = "",
    @SerializedName("min_money")
    val minMoney: String? = ""
)
