/*
 * Holds one address for Gson to convert to and from JSON, with each SerializedName key in
 * snake_case mapped onto a camelCase property; region nests a Region object beside the flat
 * regionId string.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and any
 * key missing from the JSON leaves its property null.
 */
data class PCreateAddress(
    @SerializedName("address_id")
    val addressId: String? = null,
    @SerializedName("city_id")
    val cityId: String? = null,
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
    @SerializedName("user_id")
    val userId: String? = null
)
