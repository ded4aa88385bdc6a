/*
 * Holds one banner entry that Gson fills from JSON, mapping each snake_case key to a property;
 * every field is a nullable String defaulting to null, so a missing key leaves null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Callers must read is_jump under that spelling, unlike the camelCase properties around it.
 */
data class IndexBannerBean(

     @SerializedName("jump_type") val jumpType: String? = null,
     @SerializedName("product_id") val productId: String? = null,
     @SerializedName("is_jump") val is_jump: String? = null,
     @SerializedName("url") val url: String? = null,
     @SerializedName("banner_id") val bannerId: String? = null,
     @SerializedName("banner_status") val bannerStatus: String? = null,
     @SerializedName("create_time") val createTime: String? = null,
     @SerializedName("file_path") val filePath: String? = null,
     @SerializedName("image_id") val imageId: String? = null,
     @SerializedName("name") val name: String? = null,
     @SerializedName("sort") val sort: String? = null,
     @SerializedName("type") val type: String? = null
)
