package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * WeChat app-pay parameters ("wx_payment"); packageX holds the JSON key "package".
 */
data class WxPayment(
    @SerializedName("appid")
    val appid: String? = null,
    @SerializedName("noncestr")
    val noncestr: String? = null,
    @SerializedName("package")
    val packageX: String? = null,
    @SerializedName("partnerid")
    val partnerid: String? = null,
    @SerializedName("prepayid")
    val prepayid: String? = null,
    @SerializedName("sign")
    val sign: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null
)
