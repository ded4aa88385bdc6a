/*
 * Gson wrapper whose list field carries the combo options, or null when absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MCzkComboParent(
    @SerializedName("list")
    val list: List<MCzkComboChild>? = null
)
