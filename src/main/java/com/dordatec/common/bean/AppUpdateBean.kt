/*
 * Carries app update, channel and sharing settings read from JSON by Gson. Each property's key
 * comes from its SerializedName annotation, so some properties read keys unlike their own names.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Absent keys then stay empty
 * strings, while an explicit JSON null still gives null.
 */
data class AppUpdateBean(
    @SerializedName("channelNumber")
    val androidQdh: String? = "",
    @SerializedName("channelCode")
    val verifyVersionCode: String? = "",
    @SerializedName("sellSwitch")
    val sellSwitch: String? = "",
    @SerializedName("buySwitch")
    val buySwitch: String? = "",
    @SerializedName("shareTitle")
    val shareTitle:String?="",
    @SerializedName("shareContent")
    val shareContent:String?="",
    @SerializedName("apkUrl")
    val apkUrl: String? = "",
    @SerializedName("iosApkUrl")
    val iosApkUrl: String? = "",
    @SerializedName("iosApkVer")
    val iosApkVer: String? = "",
    @SerializedName("isForce")
    val isForce: String? = "",
    @SerializedName("remark")
    val remark: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("versionCode")
    val versionCode: String? = "",
    @SerializedName("versionName")
    val versionName: String? = "",
    @SerializedName("websiteUrl")
    val websiteUrl: String? = ""
)
