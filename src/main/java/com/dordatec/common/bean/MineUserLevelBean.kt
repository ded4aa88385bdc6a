/*
 * Maps a user level's id and name from JSON as nullable strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MineUserLevelBean(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
