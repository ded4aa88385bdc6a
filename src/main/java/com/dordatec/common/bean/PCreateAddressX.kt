/*
 * Holds the same address fields as PCreateAddress plus app_id, create_time and update_time, mapped
 * by Gson through the SerializedName keys; both times stay raw strings and are never parsed here.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Data-class equality and hashCode cover all thirteen properties, so two records that differ only
 * in updateTime are unequal; each property defaults to null, so keys missing from the JSON stay
 * null.
 */
data class PCreateAddressX(
    @SerializedName("address_id")
    val addressId: String? = null,
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("province_id")
    val provinceId: String? = null,
    @SerializedName("region")
    val region: Region? = null,
    @SerializedName("region_id")
    val regionId: String? = null,
    @SerializedName("update_time")
    val updateTime: String? = null,
    @SerializedName("user_id")
    val userId: String? = null
)
