/*
 * Gson-mapped city entry holding an id, a pinyin string and a region name.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep empty strings; an explicit JSON null still yields null.
 */
data class FilmFirCity(@SerializedName("cityId")
                       val cityId: String? = "",
                       @SerializedName("pinYin")
                       val pinYin: String? = "",
                       @SerializedName("regionName")
                       val regionName: String? = "")
