/*
 * Holds supplier fields that Gson reads from JSON by their snake_case keys, including a nested
 * logo object. Every property is nullable and defaults to null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PCreateXSupplierX(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("logo")
    val logo: PCreateOrderLogo? = null,
    @SerializedName("logo_id")
    val logoId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("shop_supplier_id")
    val shopSupplierId: String? = null
)
