/*
 * Holds a nickname and avatar URL read from JSON; both default to null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PBalanceNickBean (
    @SerializedName("nick_name") val nickName: String?=null,
    @SerializedName("avatar_url") val avatarUrl: String?=null
)
