/*
 * Decodes the nested pay_type object of HatchAfootData into four nullable flags, and implements
 * Serializable so that a HatchAfootData holding it can be serialized.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HatchhPayType (
    @SerializedName("is_balance")
    val isBalance: Boolean? = null,
    @SerializedName("is_blue")
    val isBlue: Boolean? = null,
    @SerializedName("is_bonus")
    val isBonus: Boolean? = null,
    @SerializedName("is_green")
    val isGreen: Boolean? = null
):Serializable
