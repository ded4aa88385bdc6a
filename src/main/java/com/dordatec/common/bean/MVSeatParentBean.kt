/*
 * Holds one seat record that Gson decodes from JSON, with each property bound to its JSON key
 * through @SerializedName. Every property has a default, so Kotlin generates a no-argument
 * constructor and keys missing from the JSON keep those defaults. Implementing Serializable lets
 * instances be written with Java serialization.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MVSeatParentBean(
    @SerializedName("area")
    val area: String? = "",
    @SerializedName("columnNo")
    val columnNo: Int? = 0,
    @SerializedName("lovestatus")
    val lovestatus: Int? = 0,
    @SerializedName("rowNo")
    val rowNo: Int? = 0,
    @SerializedName("seatId")
    val seatId: String? = "",
    @SerializedName("seatNo")
    val seatNo: String? = "",
    @SerializedName("seatSign")
    val seatSign: String? = "",
    @SerializedName("status")
    val status: String? = ""
):Serializable
