/*
 * One use-record entry as read from JSON, each snake_case key mapped by @SerializedName to a
 * nullable property.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * scene nests an MCzkUseRecordScene object, while value and newValue stay strings, so any
 * arithmetic on them needs parsing first.
 */
data class MCzkUseRecordData(
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("describe")
    val describe: String? = null,
    @SerializedName("input")
    val input: String? = null,
    @SerializedName("log_id")
    val logId: String? = null,
    @SerializedName("new_value")
    val newValue: String? = null,
    @SerializedName("scene")
    val scene: MCzkUseRecordScene? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("value")
    val value: String? = null
)
