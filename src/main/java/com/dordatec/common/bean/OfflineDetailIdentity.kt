package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

//身份信息
data class OfflineDetailIdentity(
    @SerializedName("card")
    val card: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("realname")
    val realname: String? = null,
    @SerializedName("start_time")
    val startTime: String? = null
)
