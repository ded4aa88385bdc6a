/*
 * Holds one shop or supplier entry of a paged JSON listing, as Gson reads it. Its productList
 * nests CoalitionOnlineProduct items, and each product carries its own image list.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that field
 * null. Counts and scores such as fav_count and server_score arrive as strings and must be parsed
 * before any arithmetic.
 */
data class CoalitionOnlineData(
    @SerializedName("category_id")
    val `categoryId`: String? = null,
    @SerializedName("category_name")
    val `categoryName`: String? = null,
    @SerializedName("fav_count")
    val `favCount`: String? = null,
    @SerializedName("logo_id")
    val `logoId`: String? = null,
    @SerializedName("logos")
    val `logos`: String? = null,
    @SerializedName("name")
    val `name`: String? = null,
    @SerializedName("productList")
    val `productList`: List<CoalitionOnlineProduct?>? = null,
    @SerializedName("product_sales")
    val `productSales`: String? = null,
    @SerializedName("server_score")
    val `serverScore`: String? = null,
    @SerializedName("shop_supplier_id")
    val `shopSupplierId`: String? = null
)
