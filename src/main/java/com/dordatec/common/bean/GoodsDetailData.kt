/*
 * Holds one product's detail record as Gson parses it from JSON, with each property bound to its
 * JSON key through SerializedName. Most fields are read-only and nullable, so a missing key leaves
 * null. Only curBuyNum and curSkuId are mutable strings that default to empty, so they can be
 * reassigned after parsing. Implementing Serializable lets the whole object be passed in a Bundle
 * or Intent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can call, and defaults stay in place for keys the JSON omits. Serializing an instance also
 * requires the nested category, spec, SKU, status, supplier and image objects to be serializable.
 */
data class GoodsDetailData (
    @SerializedName("curBuyNum")
    var curBuyNum: String = "",
    @SerializedName("curSkuId")
    var curSkuId: String = "",
    @SerializedName("zone_id")
    val zoneId: String? = null,
    @SerializedName("audit_status")
    val auditStatus: String? = null,
    @SerializedName("blue_points")
    val bluePoints: String? = null,
    @SerializedName("category")
    val category: Category? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("discount")
    val discount: String? = null,
    @SerializedName("discount_choose")
    val discountChoose: String? = null,
    @SerializedName("discount_price")
    val discountPrice: String? = null,
    @SerializedName("image")
    val image: List<GoodsDetailImage>? = null,
    @SerializedName("is_discount")
    val isDiscount: Int? = null,
    @SerializedName("line_price")
    val linePrice: String? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("product_image")
    val productImage: String? = null,
    @SerializedName("product_multi_spec")
    val productMultiSpec: ProductMultiSpec? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("product_no")
    val productNo: String? = null,
    @SerializedName("product_price")
    val productPrice: String? = null,
    @SerializedName("product_sales")
    val productSales: String? = null,
    @SerializedName("product_sku")
    val productSku: ProductSku? = null,
    @SerializedName("product_status")
    val productStatus: ProductStatus? = null,
    @SerializedName("product_stock")
    val productStock: String? = null,
    @SerializedName("selling_point")
    val sellingPoint: String? = null,
    @SerializedName("shop_supplier_id")
    val shopSupplierId: String? = null,
    @SerializedName("sku")
    val sku: List<Sku>? = null,
    @SerializedName("spec_type")
    val specType: String? = null,
    @SerializedName("supplier")
    val supplier: Supplier? = null,
) : Serializable
