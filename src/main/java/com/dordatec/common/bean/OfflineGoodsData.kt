/*
 * Gson-mapped model of one offline-store goods record, the element type of the data list in
 * OfflineGoodsParent, with every server field held as a nullable string.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * isEdit is the only mutable property and defaults to false; since it is a constructor property,
 * toggling it changes equals and hashCode.
 */
data class OfflineGoodsData(
    @SerializedName("isEdit")
    var isEdit: Boolean = false,

    @SerializedName("app_id")
    val appId: String?=null,
    @SerializedName("create_time")
    val createTime: String?=null,
    @SerializedName("goods_id")
    val goodsId: String?=null,
    @SerializedName("image_id")
    val imageId: String?=null,
    @SerializedName("image_url")
    val imageUrl: String?=null,
    @SerializedName("is_delete")
    val isDelete: String?=null,
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("offline_id")
    val offlineId: String?=null,
    @SerializedName("price")
    val price: String?=null,
    @SerializedName("update_time")
    val updateTime: String?=null
)
