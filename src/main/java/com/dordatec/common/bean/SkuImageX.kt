/*
 * Describes an image file attached to a Sku, mapping snake_case keys such as file_url and
 * save_name onto nullable string properties. It implements Serializable so that a Sku holding this
 * image can be serialized as a whole, since every nested object in the graph must be serializable
 * too.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Flags, sizes and timestamps are kept as strings, so callers must parse any numeric or boolean
 * meaning. A missing key leaves null.
 */
data class SkuImageX(
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("extension")
    val extension: String? = null,
    @SerializedName("file_id")
    val fileId: String? = null,
    @SerializedName("file_name")
    val fileName: String? = null,
    @SerializedName("file_path")
    val filePath: String? = null,
    @SerializedName("file_size")
    val fileSize: String? = null,
    @SerializedName("file_type")
    val fileType: String? = null,
    @SerializedName("file_url")
    val fileUrl: String? = null,
    @SerializedName("group_id")
    val groupId: String? = null,
    @SerializedName("is_delete")
    val isDelete: String? = null,
    @SerializedName("is_recycle")
    val isRecycle: String? = null,
    @SerializedName("is_user")
    val isUser: String? = null,
    @SerializedName("real_name")
    val realName: String? = null,
    @SerializedName("save_name")
    val saveName: String? = null,
    @SerializedName("shop_supplier_id")
    val shopSupplierId: String? = null,
    @SerializedName("storage")
    val storage: String? = null,
    @SerializedName("update_time")
    val updateTime: String? = null
): Serializable
