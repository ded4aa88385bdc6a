/*
 * Holds one account identity record read by Gson, keeping every field, including ids, dates and
 * the mobile number, as a nullable string.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its field null, and
 * dates stay as unparsed text.
 */
data class DgWdAccountIdentity(
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("area_id")
    val areaId: String? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("card_no")
    val cardNo: String? = null,
    @SerializedName("cert_date")
    val certDate: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("huifu_id")
    val huifuId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("identity")
    val identity: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("prov_id")
    val provId: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("user_name")
    val userName: String? = null
)
