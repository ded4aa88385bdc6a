package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

// 支付参数实体类
data class POrderPayBean(
    @SerializedName("ali_order_info")
    val aliOrderInfo: String? = null,
    @SerializedName("wx_payment")
    val wxPayment: WxPayment? = null,
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("created_time")
    val createdTime: String? = null,
    @SerializedName("expend")
    val expend: Expend? = null,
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
