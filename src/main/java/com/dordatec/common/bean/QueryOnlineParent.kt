/*
 * Maps a JSON object from the com.google.gson library into an immutable Kotlin value, binding each
 * snake_case key to a camelCase property through @SerializedName. Two keys, identity and region,
 * hold nested objects that Gson builds as their own types. Every other key becomes a plain String.
 * All properties are read-only, so the object is filled once during deserialization and only read
 * afterwards.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor. Gson can use
 * it and then set fields by reflection, and any key absent from the JSON stays null rather than
 * failing. Money, score, count and flag values are typed as String. Gson's String reading accepts
 * JSON numbers and booleans too, so "money": 12.5 arrives as "12.5" and "is_online": true as
 * "true". Callers must parse these strings and handle null themselves. As a data class, equals,
 * hashCode and copy compare or copy all forty fields.
 */
data class QueryOnlineParent(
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
        @SerializedName("cash_money")
        val cashMoney: String? = null,
        @SerializedName("category_id")
        val categoryId: String? = null,
        @SerializedName("city_id")
        val cityId: String? = null,
        @SerializedName("create_time")
        val createTime: String? = null,
        @SerializedName("describe_score")
        val describeScore: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("express_score")
        val expressScore: String? = null,
        @SerializedName("fav_count")
        val favCount: String? = null,
        @SerializedName("freeze_money")
        val freezeMoney: String? = null,
        @SerializedName("front_card_id")
        val frontCardId: String? = null,
        @SerializedName("front_card_img")
        val frontCardImg: String? = null,
        @SerializedName("identity")
        val identity: QueryOnlineIdentity? = null,
        @SerializedName("is_delete")
        val isDelete: String? = null,
        @SerializedName("is_full")
        val isFull: String? = null,
        @SerializedName("is_online")
        val isOnline: String? = null,
        @SerializedName("is_recycle")
        val isRecycle: String? = null,
        @SerializedName("link_name")
        val linkName: String? = null,
        @SerializedName("link_phone")
        val linkPhone: String? = null,
        @SerializedName("logo_id")
        val logoId: String? = null,
        @SerializedName("logo_img")
        val logoImg: String? = null,
        @SerializedName("money")
        val money: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("province_id")
        val provinceId: String? = null,
        @SerializedName("real_name")
        val realName: String? = null,
        @SerializedName("remark")
        val remark: String? = null,
        @SerializedName("server_score")
        val serverScore: String? = null,
        @SerializedName("shop_supplier_id")
        val shopSupplierId: String? = null,
        @SerializedName("side_card_id")
        val sideCardId: String? = null,
        @SerializedName("side_card_img")
        val sideCardImg: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("store_type")
        val storeType: String? = null,
        @SerializedName("total_money")
        val totalMoney: String? = null,
        @SerializedName("update_time")
        val updateTime: String? = null,
        @SerializedName("user_id")
        val userId: String? = null,
        @SerializedName("region")
        val region: Region? = null
)
