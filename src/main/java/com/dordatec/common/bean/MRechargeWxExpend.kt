/*
 * Holds the payment info string read from the JSON key pay_info; it is null when that key is
 * absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MRechargeWxExpend(
    @SerializedName("pay_info")
    val payInfo: String? = null
)
