/*
 * Gson model for a store's mp_service block, holding app, service and supplier IDs, creation and
 * update times, and phone, QQ and WeChat contacts as text.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves it null; times are not
 * parsed into dates.
 */
data class OnlineStoreInfoMpService(

    @SerializedName("app_id")
    val appId: String? = null,

    @SerializedName("create_time")
    val createTime: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("qq")
    val qq: String? = null,

    @SerializedName("service_id")
    val serviceId: String? = null,

    @SerializedName("service_type")
    val serviceType: String? = null,

    @SerializedName("shop_supplier_id")
    val shopSupplierId: String? = null,

    @SerializedName("update_time")
    val updateTime: String? = null,

    @SerializedName("wechat")
    val wechat: String? = null
)
