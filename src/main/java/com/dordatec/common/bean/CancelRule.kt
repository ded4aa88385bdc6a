/*
 * Holds one cancellation rule read from JSON. Being Serializable, it can be passed through Java
 * serialization.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CancelRule(
    @SerializedName("desc")
    val desc: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("type")
    val type: Int? = 0
) : Serializable
