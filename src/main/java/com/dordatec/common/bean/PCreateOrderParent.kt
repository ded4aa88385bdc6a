/*
 * Pairs a balance string with nested order information read from JSON, each null when its key is
 * absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PCreateOrderParent(
    @SerializedName("balance")
    val balance: String? = null,
    @SerializedName("orderInfo")
    val orderInfo: PCreateOrderInfo? = null
)
