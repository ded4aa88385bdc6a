/*
 * Gson model of an uploaded file's id, name and path; the name is read from either file_name or
 * fileName.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class UploadImgBean(
    @SerializedName("file_id")
    val fileId: String? = "",
    @SerializedName(value = "file_name", alternate = ["fileName"])
    val fileName: String? = "",
    @SerializedName("file_path")
    val filePath: String? = ""
)
