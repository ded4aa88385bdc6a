/*
 * Holds a city id and name that Gson fills from matching JSON keys.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MVCityStateBean(@SerializedName("vCityId")var vCityId: String = "",
                           @SerializedName("vCityName")var vCityName: String = "")
