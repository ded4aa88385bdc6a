/*
 * Holds eight read-only nullable strings that Gson fills from JSON keys, some in snake_case;
 * nothing here is computed or checked.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent keys stay null, unlike MFirmStep4's empty-string
 * defaults.
 */
data class MLiveRoomChild(
    @SerializedName("avatar_url") val avatarUrl: String?=null,
    @SerializedName("id") val id: String?=null,
    @SerializedName("nick_name") val nickName: String?=null,
    @SerializedName("pull") val pull: String?=null,
    @SerializedName("stream") val stream: String?=null,
    @SerializedName("thumb") val thumb: String?=null,
    @SerializedName("title") val title: String?=null,
    @SerializedName("user_code") val userCode: String?=null
)
