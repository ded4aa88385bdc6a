/*
 * Holds one offline merchant entry that Gson fills from JSON, binding each property to the key
 * named in its SerializedName and mapping the nested region and product list into Region and
 * CoalitionOfflineProduct objects.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an absent key stays null; ids, coordinates
 * and distance are kept as strings and must be parsed before use, and productList alone uses a
 * camelCase key.
 */
data class CoalitionOfflineData(

    @SerializedName("address")
    val address: String? = null,
    @SerializedName("area_id")
    val areaId: String? = null,
    @SerializedName("cate_id")
    val cateId: String? = null,
    @SerializedName("cate_name")
    val cateName: String? = null,
    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("distance")
    val distance: String? = null,
    @SerializedName("lat")
    val lat: String? = null,
    @SerializedName("lng")
    val lng: String? = null,
    @SerializedName("logo_id")
    val logoId: String? = null,
    @SerializedName("logos")
    val logos: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("offline_id")
    val offlineId: String? = null,
    @SerializedName("productList")
    val productList: List<CoalitionOfflineProduct?>? = null,
    @SerializedName("province_id")
    val provinceId: String? = null,
    @SerializedName("region")
    val region: Region? = null,
    @SerializedName("time")
    val time: String? = null
)
