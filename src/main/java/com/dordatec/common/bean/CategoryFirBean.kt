/*
 * Holds one category entry parsed by Gson, adding a file path and a mutable selection flag beside
 * the JSON fields.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * isCheck has no SerializedName, so Gson fills it only from a key literally named isCheck;
 * otherwise it stays false.
 */
data class CategoryFirBean(
    var isCheck:Boolean=false,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("file_path")
    val filePath: String? = null,
    @SerializedName("image_id")
    val imageId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("parent_id")
    val parentId: String? = null,
    @SerializedName("sort")
    val sort: String? = null
)
