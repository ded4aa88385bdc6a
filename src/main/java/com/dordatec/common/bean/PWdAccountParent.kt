/*
 * Wraps the JSON "list" array of PWdAccountChild entries; a missing key leaves an empty list.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PWdAccountParent(
    @SerializedName("list")
    val list: List<PWdAccountChild>? = mutableListOf()
)
