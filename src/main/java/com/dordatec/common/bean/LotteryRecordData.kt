package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A draw record / won prize. status "0" = to claim, "1" = awaiting shipment, else shipped.
 */
data class LotteryRecordData(
    @SerializedName("log_id")
    val logId: String? = null,
    @SerializedName("nick_name")
    val nickName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("times")
    val times: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("address")
    val address: String? = null
)
