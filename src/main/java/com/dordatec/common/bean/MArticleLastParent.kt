package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

// json中detail部分的包装类，内容为文章列表项
data class MArticleLastParent(
    @SerializedName("detail")
    val detail: MArticleListData? = null
)
