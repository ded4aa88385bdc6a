/*
 * Wraps the account record found under the JSON key info, which stays null when that key is
 * absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class YsWdAccountParent(
    @SerializedName("info")
    val info: YsWdAccountInfo? = null
)
