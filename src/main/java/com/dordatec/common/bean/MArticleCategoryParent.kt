/*
 * Wraps the category list found under the "category" key of the reply.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MArticleCategoryParent(
    @SerializedName("category")
    val category: List<MArticleCategoryBean>? = null
)
