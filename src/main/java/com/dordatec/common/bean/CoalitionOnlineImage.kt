/*
 * Describes one image record attached to a product, read from JSON by the snake_case key given in
 * each @SerializedName.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * productId ties the image to its product. fileUrl and filePath are separate strings that this
 * class never checks or combines.
 */
data class CoalitionOnlineImage(
    @SerializedName("app_id")
    val `appId`: String? = null,
    @SerializedName("create_time")
    val `createTime`: String? = null,
    @SerializedName("file_name")
    val `fileName`: String? = null,
    @SerializedName("file_path")
    val `filePath`: String? = null,
    @SerializedName("file_url")
    val `fileUrl`: String? = null,
    @SerializedName("id")
    val `id`: String? = null,
    @SerializedName("image_id")
    val `imageId`: String? = null,
    @SerializedName("product_id")
    val `productId`: String? = null
)
