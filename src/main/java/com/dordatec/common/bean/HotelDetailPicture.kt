/*
 * Holds a hotel picture's name and path; isCheck alone is a var, so it can change in place.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HotelDetailPicture(
    @SerializedName("isCheck")
    var isCheck: Boolean? = false,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("path")
    val path: String? = ""
) : Serializable
