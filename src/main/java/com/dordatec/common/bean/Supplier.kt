/*
 * Describes a supplier shop by its name, logos, category, sales, service score, store type and
 * three separate ids, all nullable Strings mapped from snake_case JSON keys through Gson.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Scores and sales stay text, so sorting or comparing them numerically needs parsing first.
 */
data class Supplier(
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("logos")
    val logos: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("product_sales")
    val productSales: String? = null,
    @SerializedName("server_score")
    val serverScore: String? = null,
    @SerializedName("shop_supplier_id")
    val shopSupplierId: String? = null,
    @SerializedName("store_type")
    val storeType: String? = null,
    @SerializedName("supplier_user_id")
    val supplierUserId: String? = null,
    @SerializedName("user_id")
    val userId: String? = null
) : Serializable
