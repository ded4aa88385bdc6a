/*
 * Holds one JSON record, with Gson mapping each snake_case key to a camelCase property through
 * @SerializedName. The ids, coordinates (lat, lng), rate, flags and timestamps all stay as
 * strings, so callers must parse them before doing any arithmetic or comparison. Credit, identity
 * and region are nested objects, and image is a list of Image. The class implements Serializable
 * so whole instances can go through Java serialization.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter is nullable and defaults to null, so Kotlin generates a no-argument constructor.
 * Gson can use that constructor, and any key missing from the JSON stays null instead of failing.
 * Java serialization also walks the nested credit, identity, region and image values, so each of
 * those types must be Serializable whenever the value is non-null.
 */
data class OfflineApplyParent(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("app_id")
    val appId: String? = null,

    @SerializedName("area_id")
    val areaId: String? = null,
    @SerializedName("business_id")
    val businessId: String? = null,
    @SerializedName("business_img")
    val businessImg: String? = null,
    @SerializedName("cate_id")
    val cateId: String? = null,

    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("cate_name")
    val cateName: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("credit")
    val credit: com.dordatec.common.bean.OfflineApplyCredit? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("front_card_id")
    val frontCardId: String? = null,
    @SerializedName("front_card_img")
    val frontCardImg: String? = null,
    @SerializedName("identity")
    val identity: com.dordatec.common.bean.OfflineApplyIdentity? = null,
    @SerializedName("image")
    val image: List<Image>? = null,
    @SerializedName("image_id")
    val imageId: String? = null,
    @SerializedName("is_delete")
    val isDelete: String? = null,
    @SerializedName("is_recycle")
    val isRecycle: String? = null,
    @SerializedName("lat")
    val lat: String? = null,
    @SerializedName("link_name")
    val linkName: String? = null,
    @SerializedName("link_phone")
    val linkPhone: String? = null,
    @SerializedName("lng")
    val lng: String? = null,
    @SerializedName("logo_id")
    val logoId: String? = null,
    @SerializedName("logo_img")
    val logoImg: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("offline_id")
    val offlineId: String? = null,
    @SerializedName("province_id")
    val provinceId: String? = null,
    @SerializedName("qrcode")
    val qrcode: String? = null,
    @SerializedName("rate")
    val rate: String? = null,

    @SerializedName("real_name")
    val realName: String? = null,

    @SerializedName("region")
    val region: com.dordatec.common.bean.Region? = null,

    @SerializedName("remark")
    val remark: String? = null,

    @SerializedName("side_card_id")
    val sideCardId: String? = null,

    @SerializedName("side_card_img")
    val sideCardImg: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("time")
    val time: String? = null,

    @SerializedName("update_time")
    val updateTime: String? = null,
    @SerializedName("user_id")
    val userId: String? = null
) : Serializable
