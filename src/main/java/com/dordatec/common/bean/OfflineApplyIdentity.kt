package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//报名身份信息
data class OfflineApplyIdentity(
    @SerializedName("card")
    val card: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("realname")
    val realname: String? = null,
    @SerializedName("start_time")
    val startTime: String? = null
):Serializable
