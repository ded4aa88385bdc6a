/*
 * Holds one order's detail as read from JSON, with each property bound to a snake_case key through
 * Gson's SerializedName, so a record is built by handing this class to Gson with the response
 * body. Every property is nullable and defaults to null, so a key that is absent from the JSON
 * leaves its property null instead of failing the parse, and callers must null-check each read.
 * Amounts, flags, times and ids arrive as strings and are kept as strings, so any arithmetic or
 * comparison needs its own parse at the point of use. Grouped data (address, express, supplier,
 * pickup, price update, the product list and the delivery, order, pay and receipt statuses) is
 * held in nested types that Gson fills by the same key matching.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property is harmless, but changing a SerializedName value changes which JSON
 * key fills it. The property names do not always match their keys: orderLinkStatus is read from
 * "order_status_summary", while orderStatus holds the separate "order_status" object. Unlike its
 * neighbours, isAllowRefund is bound to the camelCase key "isAllowRefund" and typed Boolean?, so
 * it is null when the key is missing rather than false. Because this is a data class, equals and
 * hashCode compare every property, including the product list element by element. Copies made with
 * copy share the same nested objects and list rather than duplicating them.
 */
data class MOrderDetailParent(
    @SerializedName("address")
    val address: Address? = null ,
    @SerializedName("buyer_remark")
    val buyerRemark: String? = null , // 买家留言
    @SerializedName("cancel_remark")
    val cancelRemark: String? = null , // 取消原因
    @SerializedName("is_use_points")
    val isUsePoints: String? = null , // 是否使用积分
    @SerializedName("coupon_id")
    val couponId: String? = null , // 会员优惠券id
    @SerializedName("coupon_id_sys")
    val couponIdSys: String? = null , // 系统优惠券id
    @SerializedName("coupon_money")
    val couponMoney: String? = null , // 会员优惠券抵扣金额
    @SerializedName("coupon_money_sys")
    val couponMoneySys: String? = null , // 系统优惠券抵扣金额
    @SerializedName("create_time")
    val createTime: String? = null , // 下单时间
    @SerializedName("delivery_status")
    val deliveryStatus: DeliveryStatus? = null,
    @SerializedName("delivery_time")
    val deliveryTime: String? = null , // 发货时间
    @SerializedName("delivery_type")
    val deliveryType: DeliveryType? = null,
    @SerializedName("discount")
    val discount: String? = null , // 优惠折扣
    @SerializedName("discount_price")
    val discountPrice: String? = null , // 优惠折扣金额
    @SerializedName("express")
    val express: Express? = null ,
    @SerializedName("express_company")
    val expressCompany: String? = null , // 快递公司名称
    @SerializedName("express_id")
    val expressId: String? = null , // 快递id
    @SerializedName("express_no")
    val expressNo: String? = null , // 物流编号
    @SerializedName("express_price")
    val expressPrice: String? = null , // 运费金额
    @SerializedName("extract_clerk_id")
    val extractClerkId: String? = null , // 自提核销员ID
    @SerializedName("extract_store_id")
    val extractStoreId: String? = null , // 自提门店ID
    @SerializedName("fullreduce_money")
    val fullreduceMoney: String? = null , // 满减金额
    @SerializedName("fullreduce_remark")
    val fullreduceRemark: String? = null , // 满额减金额文字描述
    @SerializedName("isAllowRefund")
    val isAllowRefund: Boolean? = null,
    @SerializedName("is_comment")
    val isComment: String? = null , // 0未评价，1已评价
    @SerializedName("is_delete")
    val isDelete: String? = null ,
    @SerializedName("is_settled")
    val isSettled: String? = null , // 是否执行过分销商（历史）分销订单状态：0待处理 1待入账，2待结算  3已入账（旧）4已失效（旧）5待付款 6已退款（新）
    @SerializedName("order_id")
    val orderId: String? = null ,
    @SerializedName("order_no")
    val orderNo: String? = null ,
    @SerializedName("order_price")
    val orderPrice: String? = null , // 订单金额
    @SerializedName("order_source")
    val orderSource: String? = null , // 订单来源
    @SerializedName("order_source_text")
    val orderSourceText: String? = null , //订单来源描叙
    @SerializedName("order_status")
    val orderStatus: OrderStatus? = null,
    @SerializedName("order_status_summary")
    val orderLinkStatus: String? = null , // 订单状态
    @SerializedName("pay_end_time")
    val payEndTime: String? = null , // 剩余支付时间，单位秒
    @SerializedName("pay_price")
    val payPrice: String? = null , // 实际付款
    @SerializedName("pay_source")
    val paySource: String? = null , // 支付渠道 10无 20微信 30支付宝
    @SerializedName("pay_status")
    val payStatus: PayStatus? = null,
    @SerializedName("pay_time")
    val payTime: String? = null , // 支付
    @SerializedName("pay_type")
    val payType: PayType? = null,
    @SerializedName("points_bonus")
    val pointsBonus: String? = null , // 购物积分
    @SerializedName("points_money")
    val pointsMoney: String? = null , // 积分抵扣金额
    @SerializedName("points_num")
    val pointsNum: String? = null , // 消耗积分
    @SerializedName("product")
    val product: List<Product>? = null,
    @SerializedName("receipt_status")
    val receiptStatus: ReceiptStatus? = null,
    @SerializedName("receipt_time")
    val receiptTime: String? = null , // 收货时间
    @SerializedName("shop_supplier_id")
    val shopSupplierId: String? = null , // 供应商ID
    @SerializedName("state_text")
    val stateText: String? = null ,
    @SerializedName("supplier")
    val supplier: MOrderDetailSupplier? = null,
    @SerializedName("supplier_money")
    val supplierMoney: String? = null , // 供应商实际入账
    @SerializedName("sys_money")
    val sysMoney: String? = null , // 系统分佣
    @SerializedName("total_price")
    val totalPrice: String? = null , // 商品总额
    @SerializedName("transaction_id")
    val transactionId: String? = null , // 交易订单ID
    @SerializedName("update_price")
    val updatePrice: UpdatePrice? = null,
    @SerializedName("user_id")
    val userId: String? = null ,
    @SerializedName("virtual_auto")
    val virtualAuto: String? = null , // 虚拟商品的自动发货商品记录
    @SerializedName("virtual_content")
    val virtualContent: String? = null , // 虚拟商品的核销码数据
    @SerializedName("zone_id")
    val zoneId: String? = null , // 大区ID
    @SerializedName("pickup")
    val pickup: PCreatePickup? = null,


    )
