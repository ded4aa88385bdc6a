package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 *    description : 签约设置
 */
data class PSignSetData(
    @SerializedName(value = "agent_end_time")
    val agentEndTime: String? = "",
    @SerializedName(value = "content")
    val content: String? = "",
    @SerializedName(value = "countersign")
    val countersign: String? = "0",
    @SerializedName(value = "flowing_explain")
    val flowingExplain: String? = "",
    @SerializedName(value = "flowing_money")
    val flowingMoney: String? = "",
    @SerializedName(value = "pos_sign_flowing")
    val posSignFlowing: String? = "",
    @SerializedName(value = "sign_flowing")
    val signFlowing: String? = "",
    @SerializedName(value = "sign_points")
    val signPoints: String? = ""
)
