/*
 * Carries textual address parts mapped by Gson from the JSON keys named in each annotation.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the empty-string defaults, but an explicit JSON null still yields null.
 */
data class TxGeoAddressComponent(
    @SerializedName("city")
    val city: String? = "",
    @SerializedName("district")
    val district: String? = "",
    @SerializedName("nation")
    val nation: String? = "",
    @SerializedName("province")
    val province: String? = "",
    @SerializedName("street")
    val street: String? = "",
    @SerializedName("street_number")
    val streetNumber: String? = ""
)
