/*
 * Describes one product inside a CoalitionOnlineData entry, with its pictures nested as
 * CoalitionOnlineImage items.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Prices and sales figures stay as strings, exactly as the JSON gives them. Both the image list
 * and its elements may be null, so readers must null-check before and after indexing.
 */
data class CoalitionOnlineProduct(
    @SerializedName("image")
    val `image`: List<CoalitionOnlineImage?>? = null,
    @SerializedName("line_price")
    val `linePrice`: String? = null,
    @SerializedName("product_id")
    val `productId`: String? = null,
    @SerializedName("product_name")
    val `productName`: String? = null,
    @SerializedName("product_price")
    val `productPrice`: String? = null,
    @SerializedName("product_sales")
    val `productSales`: String? = null,
    @SerializedName("sales_actual")
    val `salesActual`: String? = null,
    @SerializedName("sales_initial")
    val `salesInitial`: String? = null
)
