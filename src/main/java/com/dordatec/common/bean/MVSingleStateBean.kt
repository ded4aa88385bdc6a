/*
 * Holds mutable city and area ids and names plus a key, all mapped by Gson; the var properties can
 * be reassigned after decoding.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MVSingleStateBean(
    @SerializedName("vCityId")
    var vCityId: String = "",
    @SerializedName("vCityName")
    var vCityName: String = "",
    @SerializedName("vAreaId")
    var vAreaId: String = "",
    @SerializedName("vAreaName")
    var vAreaName: String = "",
    @SerializedName("key")
    var key: String = ""
)
