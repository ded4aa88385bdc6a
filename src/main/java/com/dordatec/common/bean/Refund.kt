/*
 * Holds one refund record as Gson maps it from snake_case JSON keys onto camelCase properties.
 * Nearly every field is a nullable String, including money amounts, times and ids, so callers must
 * parse and null-check them. Only is_agree, status and type map to nested IsAgree, Status and Type
 * objects instead.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key absent from the JSON leaves that property null.
 */
data class Refund(
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("apply_desc")
    val applyDesc: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("express_id")
    val expressId: String? = null,
    @SerializedName("express_no")
    val expressNo: String? = null,
    @SerializedName("is_agree")
    val isAgree: IsAgree? = null,
    @SerializedName("is_receipt")
    val isReceipt: String? = null,
    @SerializedName("is_user_send")
    val isUserSend: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("order_product_id")
    val orderProductId: String? = null,
    @SerializedName("order_refund_id")
    val orderRefundId: String? = null,
    @SerializedName("refund_money")
    val refundMoney: String? = null,
    @SerializedName("refuse_desc")
    val refuseDesc: String? = null,
    @SerializedName("send_time")
    val sendTime: String? = null,
    @SerializedName("shop_supplier_id")
    val shopSupplierId: String? = null,
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("update_time")
    val updateTime: String? = null,
    @SerializedName("user_id")
    val userId: String? = null
)
