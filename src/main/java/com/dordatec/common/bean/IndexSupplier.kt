/*
 * Holds the supplier fields shown alongside a product, parsed from JSON, with the logo kept as an
 * ID string rather than an image.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class IndexSupplier(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("logo_id")
    val logoId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("shop_supplier_id")
    val shopSupplierId: String? = null
)
