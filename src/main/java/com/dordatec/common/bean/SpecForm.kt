/*
 * Gson model for one spec's prices, points, stock, weight and image fields, read from snake_case
 * JSON keys.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every value, prices and stock_num included, is a nullable string, so callers must null-check and
 * parse before doing arithmetic; nothing here validates them.
 */
data class SpecForm(
    @SerializedName("blue_points")
    val bluePoints: String? = null,
    @SerializedName("discount")
    val discount: String? = null,
    @SerializedName("discount_price")
    val discountPrice: String? = null,
    @SerializedName("image_id")
    val imageId: String? = null,
    @SerializedName("image_path")
    val imagePath: String? = null,
    @SerializedName("line_price")
    val linePrice: String? = null,
    @SerializedName("product_no")
    val productNo: String? = null,
    @SerializedName("product_price")
    val productPrice: String? = null,
    @SerializedName("product_weight")
    val productWeight: String? = null,
    @SerializedName("stock_num")
    val stockNum: String? = null,
    @SerializedName("supplier_price")
    val supplierPrice: String? = null
) : Serializable
