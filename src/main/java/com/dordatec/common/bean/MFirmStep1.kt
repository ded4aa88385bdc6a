package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

// 企业认证第一步
data class MFirmStep1(
    @SerializedName("realName")var realName: String = "",
    @SerializedName("fIdCard")var fIdCard: String = "",
    @SerializedName("fIdStartDate")var fIdStartDate: String = "",
    @SerializedName("fIdEndDate")var fIdEndDate: String = "",
    @SerializedName("fIdStartImg")var fIdStartImg: String = "",
    @SerializedName("fIdEndImg")var fIdEndImg: String = ""
)
