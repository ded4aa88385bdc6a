package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

// 图片信息
data class OfflineDetailImage(
    @SerializedName("file_id")
    val fileId: String? = null,
    @SerializedName("file_name")
    val fileName: String? = null,
    @SerializedName("file_path")
    val filePath: String? = null,
    @SerializedName("file_url")
    val fileUrl: String? = null,
    @SerializedName("storage")
    val storage: String? = null
)
