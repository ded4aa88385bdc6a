/*
 * Wraps the JSON "list" array of MCzkStoreChild entries, which stays null if absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MCzkStoreParent(
    @SerializedName("list")
    val list: List<MCzkStoreChild>? = null
)
