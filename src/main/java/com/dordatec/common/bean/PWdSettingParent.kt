/*
 * Pairs an account balance with its withdrawal settings, both decoded by Gson.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PWdSettingParent(
    @SerializedName("balance")
    val balance: String? = "",
    @SerializedName("setting")
    val setting: PWdSettingBean? = PWdSettingBean()
)
