/*
 * Holds one task record read from JSON, with each snake_case key bound to a camelCase property
 * through @SerializedName.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so absent keys leave null, and
 * numeric-looking values such as points or day need parsing by callers.
 */
data class MineTaskData(
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("complete_points")
    val completePoints: String? = null,
    @SerializedName("user_points_blue")
    val userPointsBlue: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("is_delete")
    val isDelete: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("pkg_id")
    val pkgId: String? = null,
    @SerializedName("points_blue")
    val pointsBlue: String? = null,
    @SerializedName("status")
    val status: String? = null
)
