/*
 * Holds one product SKU as Gson reads it from JSON. Each property is bound to a snake_case key
 * through SerializedName, and its nested image is described by SkuImageX.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and absent keys stay
 * null. Prices, stock and weight arrive as strings for callers to parse.
 */
data class Sku(
    @SerializedName("image")
    val image: SkuImageX? = null,
    @SerializedName("image_id")
    val imageId: String? = null,
    @SerializedName("line_price")
    val linePrice: String? = null,
    @SerializedName("low_price")
    val lowPrice: String? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("product_no")
    val productNo: String? = null,
    @SerializedName("product_price")
    val productPrice: String? = null,
    @SerializedName("product_sales")
    val productSales: String? = null,
    @SerializedName("product_sku_id")
    val productSkuId: String? = null,
    @SerializedName("product_weight")
    val productWeight: String? = null,
    @SerializedName("spec_sku_id")
    val specSkuId: String? = null,
    @SerializedName("stock_num")
    val stockNum: String? = null,
    @SerializedName("supplier_price")
    val supplierPrice: String? = null
): Serializable
