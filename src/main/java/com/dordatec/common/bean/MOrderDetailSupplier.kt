/*
 * Carries supplier fields of an order detail as nullable strings, read from snake_case JSON keys
 * through Gson.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MOrderDetailSupplier (
	@SerializedName("name") val name : String? = null,
	@SerializedName("shop_supplier_id") val shopSupplierId : String? = null,
	@SerializedName("supplier_user_id") val supplierUserId : String? = null,
	@SerializedName("user_id") val userId : String? = null
)
