/*
 * Gson-mapped area entry carrying an area id and name alongside a cityId.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Empty-string defaults fill absent keys, while a JSON null still gives null.
 */
data class FilmSecCity(@SerializedName("cityId")
                       val cityId: String? = "",
                       @SerializedName("areaId")
                       val areaId: String? = "",
                       @SerializedName("areaName")
                       val areaName: String? = "")
