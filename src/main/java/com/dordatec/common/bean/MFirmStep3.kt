/*
 * Maps seven JSON keys one-to-one onto mutable properties through Gson; with every parameter
 * defaulted, keys absent from the input leave yType at -1 and the string fields empty.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MFirmStep3 (
        @SerializedName("yType")
        var yType: Int = -1,
        @SerializedName("yCardNumber")
        var yCardNumber: String = "",
        @SerializedName("yBankCode")
        var yBankCode: String = "",
        @SerializedName("yUserName")
        var yUserName: String = "",
        @SerializedName("yProvince")
        var yProvince: String = "",
        @SerializedName("yCity")
        var yCity: String = "",
        @SerializedName("yCardImg")
        var yCardImg: String = ""
)
