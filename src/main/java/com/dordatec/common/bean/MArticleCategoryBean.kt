/*
 * One article category from the server: its id and display name, both optional.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MArticleCategoryBean(
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("name")
    val name: String? = null
)
