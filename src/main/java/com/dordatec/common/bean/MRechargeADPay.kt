/*
 * Gson model for one recharge payment record: it maps snake_case JSON keys to camelCase
 * properties, nests the "expend" object as MRechargeADPayExpend, and leaves any absent key null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * "object" is a Kotlin keyword, so that key binds to objectX; pay_amt and status stay strings.
 */
data class MRechargeADPay(
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("created_time")
    val createdTime: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("expend")
    val expend: MRechargeADPayExpend? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("object")
    val objectX: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("order_no")
    val orderNo: String? = null,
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
