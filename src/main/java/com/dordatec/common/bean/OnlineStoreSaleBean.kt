/*
 * Gson model for one product's sales figures, carrying both a nested Image and its raw image_id.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Sales volume and totals are strings, so parse them before doing arithmetic.
 */
data class OnlineStoreSaleBean(
    @SerializedName("image")
    val image: Image? = null,

    @SerializedName("image_id")
    val imageId: String? = null,

    @SerializedName("product_id")
    val productId: String? = null,

    @SerializedName("product_name")
    val productName: String? = null,

    @SerializedName("sales_volume")
    val salesVolume: String? = null,

    @SerializedName("total_sales_num")
    val totalSalesNum: String? = null
)
