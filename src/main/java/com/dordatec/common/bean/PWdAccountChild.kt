/*
 * Describes one account entry from the list in PWdAccountParent, holding bank, card, certificate,
 * phone and timestamp fields, each a nullable string mapped from a snake_case JSON key.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * All defaults are empty strings, so a key missing from the JSON reads as an empty string rather
 * than null; callers still need null checks, since a JSON null overrides the default. Flags such
 * as isDelete arrive as strings, not booleans.
 */
data class PWdAccountChild(
    @SerializedName("account_id")
    val accountId: String? = "",
    @SerializedName("app_id")
    val appId: String? = "",
    @SerializedName("area_code")
    val areaCode: String? = "",
    @SerializedName("bank_acct_type")
    val bankAcctType: String? = "",
    @SerializedName("bank_code")
    val bankCode: String? = "",
    @SerializedName("bank_name")
    val bankName: String? = "",
    @SerializedName("card_id")
    val cardId: String? = "",
    @SerializedName("card_name")
    val cardName: String? = "",
    @SerializedName("cert_id")
    val certId: String? = "",
    @SerializedName("create_time")
    val createTime: String? = "",
    @SerializedName("is_delete")
    val isDelete: String? = "",
    @SerializedName("kh_bank_name")
    val khBankName: String? = "",
    @SerializedName("prov_code")
    val provCode: String? = "",
    @SerializedName("settle_account_id")
    val settleAccountId: String? = "",
    @SerializedName("tel_no")
    val telNo: String? = "",
    @SerializedName("update_time")
    val updateTime: String? = "",
    @SerializedName("user_id")
    val userId: String? = ""
)
