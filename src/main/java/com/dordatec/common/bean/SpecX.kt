/*
 * Ties product and spec SKU ids to a nested SpecFormX, which is also Serializable, so the whole
 * object serializes together.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecX(
    @SerializedName("product_sku_id")
    val productSkuId: String? = null,
    @SerializedName("spec_form")
    val specForm: SpecFormX? = null,
    @SerializedName("spec_sku_id")
    val specSkuId: String? = null
) : Serializable
