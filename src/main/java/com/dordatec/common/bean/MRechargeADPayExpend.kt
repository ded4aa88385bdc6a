/*
 * Gson holder for the "expend" object, carrying only req_seq_id, which is null when absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MRechargeADPayExpend(
    @SerializedName("req_seq_id")
    val reqSeqId: String? = null
)
