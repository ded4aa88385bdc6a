/*
 * Holds province, city and region strings for Gson parsing and Java serialization.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Parsing fills region from either a region key or an area key.
 */
data class Region(
    @SerializedName("city")
    val city: String? = "",
    @SerializedName("province")
    val province: String? = "",
    @SerializedName(value = "region",alternate = ["area"])
    val region: String? = ""
) : Serializable
