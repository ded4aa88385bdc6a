/*
 * Holds one product line of an order as Gson reads it from JSON, with each @SerializedName giving
 * the snake_case key that fills the camelCase property, so "product_price" lands in productPrice.
 * Amounts, counts, flags, ids and times all arrive as String, and only image and refund are nested
 * objects. Because every parameter has a default, Kotlin generates a no-argument constructor, so a
 * key that is absent from the JSON leaves its property null rather than failing.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy come from the data class and cover every property, so two products
 * differ if any field differs, even a timestamp. Callers must check for null and parse numbers
 * themselves: "product_price": "12.50" with "total_num": "2" keeps the strings "12.50" and "2",
 * and the total of 25.00 exists only after both are converted. That conversion fails if a value is
 * null or is not numeric text.
 */
data class Product(
        @SerializedName("app_id")
        val appId: String? = null,
        @SerializedName("coupon_money")
        val couponMoney: String? = null,
        @SerializedName("coupon_money_sys")
        val couponMoneySys: String? = null,
        @SerializedName("create_time")
        val createTime: String? = null,
        @SerializedName("deduct_stock_type")
        val deductStockType: String? = null,
        @SerializedName("discount")
        val discount: String? = null,
        @SerializedName("discount_price")
        val discountPrice: String? = null,
        @SerializedName("fullreduce_money")
        val fullreduceMoney: String? = null,
        @SerializedName("grade_product_price")
        val gradeProductPrice: String? = null,
        @SerializedName("grade_ratio")
        val gradeRatio: String? = null,
        @SerializedName("grade_total_money")
        val gradeTotalMoney: String? = null,
        @SerializedName("image")
        val image: Image? = null,
        @SerializedName("image_id")
        val imageId: String? = null,
        @SerializedName("is_comment")
        val isComment: String? = null,
        @SerializedName("is_user_grade")
        val isUserGrade: String? = null,
        @SerializedName("line_price")
        val linePrice: String? = null,
        @SerializedName("order_id")
        val orderId: String? = null,
        @SerializedName("order_product_id")
        val orderProductId: String? = null,
        @SerializedName("points_bonus")
        val pointsBonus: String? = null,
        @SerializedName("points_money")
        val pointsMoney: String? = null,
        @SerializedName("points_num")
        val pointsNum: String? = null,
        @SerializedName("product_attr")
        val productAttr: String? = null,
        @SerializedName("product_id")
        val productId: String? = null,
        @SerializedName("product_name")
        val productName: String? = null,
        @SerializedName("product_no")
        val productNo: String? = null,
        @SerializedName("product_price")
        val productPrice: String? = null,
        @SerializedName("product_sku_id")
        val productSkuId: String? = null,
        @SerializedName("product_weight")
        val productWeight: String? = null,
        @SerializedName("refund")
        val refund: Refund? = null,
        @SerializedName("spec_sku_id")
        val specSkuId: String? = null,
        @SerializedName("spec_type")
        val specType: String? = null,
        @SerializedName("supplier_money")
        val supplierMoney: String? = null,
        @SerializedName("sys_money")
        val sysMoney: String? = null,
        @SerializedName("total_num")
        val totalNum: String? = null,
        @SerializedName("total_pay_price")
        val totalPayPrice: String? = null,
        @SerializedName("total_price")
        val totalPrice: String? = null,
        @SerializedName("user_id")
        val userId: String? = null,
        @SerializedName("virtual_content")
        val virtualContent: String? = null,
        @SerializedName("zone_id")
        val zoneId: String? = null
)
