/*
 * Groups one supplier's order data, product list, shop supplier id and supplier details as Gson
 * reads them, with each nested type mapping its own keys.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PCreateSupplier(
    @SerializedName("orderData")
    val orderData: PCreateOrderDataX? = null,
    @SerializedName("productList")
    val productList: List<PCreateProduct>? = null,
    @SerializedName("shop_supplier_id")
    val shopSupplierId: String? = null,
    @SerializedName("supplier")
    val supplier: PCreateXSupplierX? = null
)
