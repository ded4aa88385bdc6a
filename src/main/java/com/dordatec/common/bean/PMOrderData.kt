/*
 * Holds one order record as read from JSON by Gson, where each `@SerializedName` ties a property
 * to its JSON key, so renaming a property leaves parsing unchanged. Key and property name can
 * differ, as `orderLinkStatus` reads `order_status_summary`. Every property is nullable and
 * defaults to null, so a key absent from the payload yields null and callers must null-check every
 * field. Money, time, id and flag values arrive as strings, so any sum or comparison needs parsing
 * first, and that parse can fail on blank or non-numeric text. Status, delivery, pay, receipt,
 * supplier and price-update fields are typed as other classes in this package, so Gson reads them
 * as nested JSON values.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, `hashCode`, `toString` and `copy` cover all of these properties, so
 * two orders differing only in, say, `expressNo` are not equal. Every constructor parameter has a
 * default, which lets Kotlin build it with no arguments and keeps the null defaults when Gson
 * instantiates it. A missing `product` key leaves the list null rather than empty, so iterating it
 * needs a null check. The trailing comma after `zoneId` is valid Kotlin, so new fields can be
 * appended without editing the line above.
 */
data class PMOrderData(
    @SerializedName("is_ketui")
    val is_ketui: String? = null,
    @SerializedName("order_status_summary")
    val orderLinkStatus: String? = null,
    @SerializedName("buyer_remark")
    val buyerRemark: String? = null,
    @SerializedName("cancel_remark")
    val cancelRemark: String? = null,
    @SerializedName("coupon_id")
    val couponId: String? = null,
    @SerializedName("coupon_id_sys")
    val couponIdSys: String? = null,
    @SerializedName("coupon_money")
    val couponMoney: String? = null,
    @SerializedName("coupon_money_sys")
    val couponMoneySys: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("delivery_status")
    val deliveryStatus: PMOrderDeliveryStatus? = null,
    @SerializedName("delivery_time")
    val deliveryTime: String? = null,
    @SerializedName("delivery_type")
    val deliveryType: PMOrderDeliveryType? = null,
    @SerializedName("discount")
    val discount: String? = null,
    @SerializedName("discount_price")
    val discountPrice: String? = null,
    @SerializedName("express_company")
    val expressCompany: String? = null,
    @SerializedName("express_id")
    val expressId: String? = null,
    @SerializedName("express_no")
    val expressNo: String? = null,
    @SerializedName("express_price")
    val expressPrice: String? = null,
    @SerializedName("extract_clerk_id")
    val extractClerkId: String? = null,
    @SerializedName("extract_store_id")
    val extractStoreId: String? = null,
    @SerializedName("fullreduce_money")
    val fullreduceMoney: String? = null,
    @SerializedName("fullreduce_remark")
    val fullreduceRemark: String? = null,
    @SerializedName("is_comment")
    val isComment: String? = null,
    @SerializedName("is_delete")
    val isDelete: String? = null,
    @SerializedName("is_settled")
    val isSettled: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("order_no")
    val orderNo: String? = null,
    @SerializedName("order_price")
    val orderPrice: String? = null,
    @SerializedName("order_source")
    val orderSource: String? = null,
    @SerializedName("order_source_text")
    val orderSourceText: String? = null,
    @SerializedName("order_status")
    val orderStatus: PMOrderOrderStatus? = null,
    @SerializedName("pay_end_time")
    val payEndTime: String? = null,
    @SerializedName("pay_price")
    val payPrice: String? = null,
    @SerializedName("pay_source")
    val paySource: String? = null,
    @SerializedName("pay_status")
    val payStatus: PMOrderPayStatus? = null,
    @SerializedName("pay_time")
    val payTime: String? = null,
    @SerializedName("pay_type")
    val payType: PMOrderPayType? = null,
    @SerializedName("points_bonus")
    val pointsBonus: String? = null,
    @SerializedName("points_money")
    val pointsMoney: String? = null,
    @SerializedName("points_num")
    val pointsNum: String? = null,
    @SerializedName("product")
    val product: List<PMOrderProduct>? = null,
    @SerializedName("receipt_status")
    val receiptStatus: PMOrderReceiptStatus? = null,
    @SerializedName("receipt_time")
    val receiptTime: String? = null,
    @SerializedName("shop_supplier_id")
    val shopSupplierId: String? = null,
    @SerializedName("state_text")
    val stateText: String? = null,
    @SerializedName("supplier")
    val supplier: PMOrderSupplier? = null,
    @SerializedName("supplier_money")
    val supplierMoney: String? = null,
    @SerializedName("sys_money")
    val sysMoney: String? = null,
    @SerializedName("total_price")
    val totalPrice: String? = null,
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("update_price")
    val updatePrice: PMOrderUpdatePrice? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("virtual_auto")
    val virtualAuto: String? = null,
    @SerializedName("virtual_content")
    val virtualContent: String? = null,
    @SerializedName("zone_id")
    val zoneId: String? = null,
)
