/*
 * Gson maps a JSON object's "text" and "value" strings here, and either one stays null when its
 * key is missing.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MCzkUseRecordScene(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: String? = null
)
