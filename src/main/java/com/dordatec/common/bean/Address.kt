package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

// 地址
data class Address(
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("order_address_id")
    val orderAddressId: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("province_id")
    val provinceId: String? = null,
    @SerializedName("region")
    val region: Region? = null,
    @SerializedName("region_id")
    val regionId: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
)
