/*
 * Holds a region's names and codes from nation down to district, plus a nested TxGeoLocationX
 * under "location", decoded from JSON by Gson.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON keep "" or a fresh TxGeoLocationX,
 * while an explicit JSON null still yields null, so callers need null checks.
 */
data class TxGeoAdInfo(
    @SerializedName("adcode")
    val adcode: String? = "",
    @SerializedName("city")
    val city: String? = "",
    @SerializedName("city_code")
    val cityCode: String? = "",
    @SerializedName("district")
    val district: String? = "",
    @SerializedName("location")
    val location: TxGeoLocationX? = TxGeoLocationX(),
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("nation")
    val nation: String? = "",
    @SerializedName("nation_code")
    val nationCode: String? = "",
    @SerializedName("province")
    val province: String? = ""
)
