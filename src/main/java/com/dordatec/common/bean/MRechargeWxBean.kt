/*
 * Gson model for the top-level recharge reply. It can nest an MRechargeADPay under "adpay", an
 * MRechargeEpay result and an ali_order_info string, alongside id, amount, channel and status
 * fields. Every property defaults to null, so absent keys stay null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson's alternate name lets either "epay" or "bspay" fill epay; objectX holds the "object" key.
 */
data class MRechargeWxBean(
    @SerializedName("adpay")
    val adpay: MRechargeADPay? = null,
    @SerializedName("epay", alternate = ["bspay"])
    val epay: MRechargeEpay? = null,
    @SerializedName("ali_order_info")
    val aliOrderInfo: String? = null,
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("created_time")
    val createdTime: String? = null,
    @SerializedName("expend")
    val expend: MRechargeWxExpend? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("object")
    val objectX: String? = null,
    @SerializedName("order_no")
    val orderNo: String? = null,
    @SerializedName("party_order_id")
    val partyOrderId: String? = null,
    @SerializedName("pay_amt")
    val payAmt: String? = null,
    @SerializedName("pay_channel")
    val payChannel: String? = null,
    @SerializedName("prod_mode")
    val prodMode: String? = null,
    @SerializedName("query_url")
    val queryUrl: String? = null,
    @SerializedName("status")
    val status: String? = null
)
