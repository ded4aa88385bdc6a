/*
 * Maps one record's JSON object onto properties through Gson's SerializedName keys. Amounts,
 * identifiers and times stay strings, except payTime, which is an Int, and payStatus, which is a
 * nested RecordPayStatus object.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * these defaults for absent keys. A key sent as an explicit JSON null still yields null.
 */
data class PWdRecordChild(
    @SerializedName("bank_name")
    val bankName: String? = "",
    @SerializedName("card_no")
    val cardNo: String? = "",
    @SerializedName("create_time")
    val createTime: String? = "",
    @SerializedName("fail_reason")
    val failReason: String? = "",
    @SerializedName("fixed_price")
    val fixedPrice: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("order_id")
    val orderId: String? = "",
    @SerializedName("pay_price")
    val payPrice: String? = "",
    @SerializedName("pay_status")
    val payStatus: RecordPayStatus? = RecordPayStatus(),
    @SerializedName("pay_time")
    val payTime: Int? = 0,
    @SerializedName("price")
    val price: String? = "",
    @SerializedName("rate_price")
    val ratePrice: String? = "",
    @SerializedName("reamk")
    val reamk: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("update_time")
    val updateTime: String? = "",
    @SerializedName("user_id")
    val userId: String? = ""
)
