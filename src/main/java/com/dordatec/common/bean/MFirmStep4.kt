package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so Kotlin emits a no-arg constructor and Gson leaves
 * absent keys as "" rather than null.
 */
data class MFirmStep4(
    @SerializedName("shHour") var shHour: String = "",
    @SerializedName("shName") var shName: String = "",
    @SerializedName("shProvince") var shProvince: String = "",
    @SerializedName("shCity") var shCity: String = "",
    @SerializedName("shDistrictCode") var shDistrictCode: String = "",
    @SerializedName("strLat") var strLat: String = "",
    @SerializedName("strLng") var strLng: String = "",
    @SerializedName("strAddress") var strAddress: String = "",
    @SerializedName("mDoorImg") var mDoorImg: String = "",
    @SerializedName("mIndoorImg1") var mIndoorImg1: String = "",
    @SerializedName("mIndoorImg2") var mIndoorImg2: String = "",
    @SerializedName("mIndoorImg3") var mIndoorImg3: String = "",
    @SerializedName("mWxLiteId") var mWxLiteId: String = "",
    @SerializedName("mWxPubId") var mWxPubId: String = "",
    @SerializedName("fName") var fName: String = "",
    @SerializedName("fCell") var fCell: String = "",
    @SerializedName("fCellCode") var fCellCode: String = ""
)
