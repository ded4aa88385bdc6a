/*
 * Wraps a JSON object, reading its values key into MCzkSettingValues, which is null when absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MCzkSettingParent(
    @SerializedName("values")
    val values: MCzkSettingValues? = null
)
