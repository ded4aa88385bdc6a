/*
 * Holds one goods record from a JSON payload that Gson fills in, matching each snake_case key to a
 * camelCase property through its SerializedName annotation. Prices, counts, flags and times all
 * arrive as text, so nothing here parses or checks them. The product SKU, product status and
 * supplier are nested objects that Gson builds as their own types. Nothing is computed or shared,
 * so calls need no order.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null, and readers must handle null on every field. Because flags and numbers stay
 * strings, callers must parse them. For example, line_price sent as "12.50" is stored as the text
 * "12.50" and must be converted before any arithmetic. A property can be renamed freely, but
 * changing an annotation's key text stops that value from being read, and the property stays null
 * without any error.
 */
data class IndexGoodsData(
    @SerializedName("alone_grade_type")
    val aloneGradeType: String? =null,
    @SerializedName("app_id")
    val appId: String? =null,
    @SerializedName("audit_remark")
    val auditRemark: String? =null,
    @SerializedName("audit_status")
    val auditStatus: String? =null,
    @SerializedName("blue_points")
    val bluePoints: String? =null,
    @SerializedName("category_id")
    val categoryId: String? =null,
    @SerializedName("create_time")
    val createTime: String? =null,
    @SerializedName("deduct_stock_type")
    val deductStockType: String? =null,
    @SerializedName("delivery_id")
    val deliveryId: String? =null,
    @SerializedName("discount")
    val discount: String? =null,
    @SerializedName("discount_choose")
    val discountChoose: String? =null,
    @SerializedName("discount_price")
    val discountPrice: String? =null,
    @SerializedName("is_alone_grade")
    val isAloneGrade: String? =null,
    @SerializedName("is_delete")
    val isDelete: String? =null,
    @SerializedName("is_discount")
    val isDiscount: String? =null,
    @SerializedName("is_enable_grade")
    val isEnableGrade: String? =null,
    @SerializedName("is_points_discount")
    val isPointsDiscount: String? =null,
    @SerializedName("is_points_gift")
    val isPointsGift: String? =null,
    @SerializedName("is_virtual")
    val isVirtual: String? =null,
    @SerializedName("limit_num")
    val limitNum: String? =null,
    @SerializedName("line_price")
    val linePrice: String? =null,
    @SerializedName("max_points_discount")
    val maxPointsDiscount: String? =null,
    @SerializedName("product_id")
    val productId: String? =null,
    @SerializedName("product_image")
    val productImage: String? =null,
    @SerializedName("product_max_price")
    val productMaxPrice: String? =null,
    @SerializedName("product_min_price")
    val productMinPrice: String? =null,
    @SerializedName("product_name")
    val productName: String? =null,
    @SerializedName("product_no")
    val productNo: String? =null,
    @SerializedName("product_price")
    val productPrice: String? =null,
    @SerializedName("product_sales")
    val productSales: String? =null,
    @SerializedName("product_sku")
    val productSku: IndexProductSku? =null,
    @SerializedName("product_sort")
    val productSort: String? =null,
    @SerializedName("product_status")
    val productStatus: IndexProductStatus? =null,
    @SerializedName("product_stock")
    val productStock: String? =null,
    @SerializedName("sales_actual")
    val salesActual: String? =null,
    @SerializedName("sales_initial")
    val salesInitial: String? =null,
    @SerializedName("selling_point")
    val sellingPoint: String? =null,
    @SerializedName("shop_supplier_id")
    val shopSupplierId: String? =null,
    @SerializedName("spec_type")
    val specType: String? =null,
    @SerializedName("supplier")
    val supplier: IndexSupplier? =null,
    @SerializedName("supplier_price")
    val supplierPrice: String? =null,
    @SerializedName("update_time")
    val updateTime: String? =null,
    @SerializedName("view_times")
    val viewTimes: String? =null,
    @SerializedName("virtual_auto")
    val virtualAuto: String? = null,
    @SerializedName("virtual_content")
    val virtualContent: String? =null
)
