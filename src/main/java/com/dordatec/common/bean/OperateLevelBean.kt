/*
 * Holds an id and name parsed by Gson, where id is also read from a "clsIdy" or "clsId" key.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class OperateLevelBean(
    @SerializedName(value = "id", alternate = ["clsIdy", "clsId"])
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "")
