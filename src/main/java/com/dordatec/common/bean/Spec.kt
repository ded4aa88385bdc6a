/*
 * Gson model tying a product SKU id and a spec SKU id to one SpecForm.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Absent JSON keys stay null.
 */
data class Spec(
    @SerializedName("product_sku_id")
    val productSkuId: String? = null,
    @SerializedName("spec_form")
    val specForm: SpecForm? = null,
    @SerializedName("spec_sku_id")
    val specSkuId: String? = null
) : Serializable
