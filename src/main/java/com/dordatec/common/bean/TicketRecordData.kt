/*
 * Holds one record decoded from a JSON object by Gson, with each snake_case key bound to its
 * camelCase property through SerializedName.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so values such as price, total and
 * total_price arrive as text that callers must parse, and a key absent from the JSON leaves its
 * property null.
 */
data class TicketRecordData(
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("certifi_id")
    val certifiId: String? = null,
    @SerializedName("certifi_name")
    val certifiName: String? = null,
    @SerializedName("commission")
    val commission: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("katong")
    val katong: String? = null,
    @SerializedName("points_blue")
    val pointsBlue: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("shop")
    val shop: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("total_price")
    val totalPrice: String? = null,
    @SerializedName("user_id")
    val userId: String? = null
)
