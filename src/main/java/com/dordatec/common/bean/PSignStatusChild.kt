package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 *    description : 签约状态孩子
 */
data class PSignStatusChild(
    @SerializedName(value = "agent_id")
    val agentId: String? = "",
    @SerializedName(value = "is_agent_contract")
    val isAgentContract: String? = "",
    @SerializedName(value = "is_flowing")
    val isFlowing: String? = "",
    @SerializedName(value = "is_sign")
    val isSign: String? = ""
)
