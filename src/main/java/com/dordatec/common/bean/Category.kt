/*
 * Holds one category record that Gson fills from snake_case JSON keys. Serializable lets Java
 * serialization write the whole object.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field defaults to null, so a missing key stays null; sort and both times stay unparsed
 * strings.
 */
data class Category(
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("image_id")
    val imageId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("parent_id")
    val parentId: String? = null,
    @SerializedName("sort")
    val sort: String? = null,
    @SerializedName("update_time")
    val updateTime: String? = null
) : Serializable
