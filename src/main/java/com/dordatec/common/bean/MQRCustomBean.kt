/*
 * Holds a QR string and its type; both fields have defaults.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MQRCustomBean(
    @SerializedName("qrStr")
    val qrStr: String = "",
    @SerializedName("type")
    val type: String = "",
)
