/*
 * Holds card_ratio and describe from JSON as nullable strings, so a ratio must be parsed before
 * use.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MCzkSettingValues(
        @SerializedName("card_ratio")
    val cardRatio: String? = null,

        @SerializedName("describe")
    val describe: String? = null
)
