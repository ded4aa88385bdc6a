package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

// json中detail部分的包装类，内容为文章详情
data class MArticleDetailParent(
    @SerializedName("detail")
    val detail: MArticleDetailChild? = null
)
