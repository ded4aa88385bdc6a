/*
 * Holds one order record decoded from JSON by Gson, with each JSON key bound to its property
 * through SerializedName.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and a key
 * missing from the JSON leaves its property null. Prices, times and ids stay strings as received,
 * so callers must parse them. Only pay_status and pay_type are read into other types, PayStatus
 * and PayType.
 */
data class MCzkOrderRecordData(
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("bank_id")
    val bankId: String? = null,
    @SerializedName("card_price")
    val cardPrice: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("fail_reason")
    val failReason: String? = null,
    @SerializedName("is_divmembers_order")
    val isDivmembersOrder: String? = null,
    @SerializedName("offline_id")
    val offlineId: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("order_no")
    val orderNo: String? = null,
    @SerializedName("pay_mode")
    val payMode: String? = null,
    @SerializedName("pay_price")
    val payPrice: String? = null,
    @SerializedName("pay_status")
    val payStatus: PayStatus? = null,
    @SerializedName("pay_time")
    val payTime: String? = null,
    @SerializedName("pay_type")
    val payType: PayType? = null,
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("update_time")
    val updateTime: String? = null,
    @SerializedName("user_id")
    val userId: String? = null
)
