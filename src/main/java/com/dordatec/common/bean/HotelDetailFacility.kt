/*
 * Pairs one hotel facility's name with its status text; missing JSON keys leave empty strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HotelDetailFacility(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("status")
    val status: String? = ""
) : Serializable
