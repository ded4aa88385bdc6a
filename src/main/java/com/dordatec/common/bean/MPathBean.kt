/*
 * Pairs a title and tag with an integer icon; all fields have defaults.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MPathBean(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("icon")
    val icon: Int = 0,
    @SerializedName("tag")
    val tag: String = "",
)
