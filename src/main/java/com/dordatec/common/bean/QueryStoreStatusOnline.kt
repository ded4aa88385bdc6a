/*
 * Online store status parsed by Gson; status stays a raw string, so callers compare its codes as
 * text.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QueryStoreStatusOnline(
  @SerializedName("remark")
  val remark: String? = null,
  @SerializedName("shop_supplier_id")
  val shopSupplierId: String? = null,
  @SerializedName("status")
  val status: String? = null
) : Serializable
