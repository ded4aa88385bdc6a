/*
 * Describes one product inside CoalitionOfflineData.productList, with its image parsed as a nested
 * CoalitionOnlineImage object.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Prices and sales counts stay as nullable strings as sent, so any comparison or sum needs a null
 * check and parsing first.
 */
data class CoalitionOfflineProduct(

    @SerializedName("image")
    val image: CoalitionOnlineImage? = null,
    @SerializedName("line_price")
    val linePrice: String? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("product_price")
    val productPrice: String? = null,
    @SerializedName("product_sales")
    val productSales: String? = null,
    @SerializedName("sales_actual")
    val salesActual: String? = null,
    @SerializedName("sales_initial")
    val salesInitial: String? = null
)
