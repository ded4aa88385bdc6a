/*
 * Holds one team member's record as Gson reads it from JSON; every field, including totals, points
 * and flags, stays a nullable String that defaults to null, so a missing key or JSON null leaves
 * null and callers must convert and null-check before use.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PTeamListBean(
    @SerializedName("area")
    val area: String? = null,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("blue_points_total")
    val bluePointsTotal: String? = null,
    @SerializedName("grade_id")
    val gradeId: String? = null,
    @SerializedName("grade_name")
    val gradeName: String? = null,
    @SerializedName("is_adapay_real")
    val isAdapayReal: String? = null,
    @SerializedName("is_relat")
    val isRelat: String? = null,
    @SerializedName("is_sign")
    val isSign: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("nick_name")
    val nickName: String? = null,
    @SerializedName("team_blue_points")
    val teamBluePoints: String? = null,
    @SerializedName("team_money_total")
    val teamMoneyTotal: String? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("user_code")
    val userCode: String? = null,
    @SerializedName("user_id")
    val userId: String? = null
)
