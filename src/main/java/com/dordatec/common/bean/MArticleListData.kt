/*
 * Holds one article record parsed by Gson from JSON. Each snake_case key maps to a camelCase
 * property through @SerializedName, and category and image arrive as nested objects.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves null. Values that look
 * numeric, such as view counts, ids and sort order, are kept as strings for callers to parse.
 */
data class MArticleListData(
    @SerializedName("actual_views")
    val actualViews: String? = null,
    @SerializedName("article_content")
    val articleContent: String? = null,
    @SerializedName("article_id")
    val articleId: String? = null,
    @SerializedName("article_sort")
    val articleSort: String? = null,
    @SerializedName("article_status")
    val articleStatus: String? = null,
    @SerializedName("article_title")
    val articleTitle: String? = null,
    @SerializedName("category")
    val category: MArticleCategoryBean? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("dec")
    val dec: String? = null,
    @SerializedName("image")
    val image: Image? = null,
    @SerializedName("image_id")
    val imageId: String? = null,
    @SerializedName("show_type")
    val showType: String? = null,
    @SerializedName("view_time")
    val viewTime: String? = null,
    @SerializedName("virtual_views")
    val virtualViews: String? = null
)
