/*
 * Carries a selected province, city and district, each as a name plus its code, and a text field.
 * Every field defaults to an empty string when the object is built in Kotlin without that
 * argument.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MRegCityBean(
    @SerializedName("province")
    val province: String = "",

    @SerializedName("provinceCode")
    val provinceCode: String = "",

    @SerializedName("city")
    val city: String = "",

    @SerializedName("cityCode")
    val cityCode: String = "",

    @SerializedName("district")
    val district: String = "",

    @SerializedName("districtCode")
    val districtCode: String = "",

    @SerializedName("text")
    val text: String = ""
)
