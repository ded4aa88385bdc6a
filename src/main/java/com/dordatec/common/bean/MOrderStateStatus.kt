/*
 * Holds a status as display text plus a value string.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MOrderStateStatus (
    @SerializedName("text") val text : String? = null,
    @SerializedName("value") val value : String? = null
)
