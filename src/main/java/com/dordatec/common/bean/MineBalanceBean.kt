/*
 * Holds one balance log entry, which Gson maps from snake_case JSON keys such as create_time onto
 * camelCase properties. Every value stays a String and is null when its key is absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MineBalanceBean(
    @SerializedName("create_time")
    val createTime: String?=null,
    @SerializedName("describe")
    val describe: String?=null,
    @SerializedName("input")
    val input: String?=null,
    @SerializedName("log_id")
    val logId: String?=null,
    @SerializedName("new_value")
    val newValue: String?=null,
    @SerializedName("value")
    val value: String?=null
)
