/*
 * Wraps the JSON object whose list key holds the MArticleListChild payload.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MArticleListParent(
    @SerializedName("list")
    val list: MArticleListChild? = null
)
