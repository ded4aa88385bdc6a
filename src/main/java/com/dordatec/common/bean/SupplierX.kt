/*
 * Gson fills this product entry, mapping snake_case JSON keys to camelCase properties; all prices
 * and sales counts stay nullable Strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON leaves that property null.
 */
data class SupplierX(
    @SerializedName("image_path")
    val imagePath: String? = null,
    @SerializedName("line_price")
    val linePrice: String? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("product_price")
    val productPrice: String? = null,
    @SerializedName("product_sales")
    val productSales: String? = null,
    @SerializedName("sales_actual")
    val salesActual: String? = null,
    @SerializedName("sales_initial")
    val salesInitial: String? = null
) : Serializable
