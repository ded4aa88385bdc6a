/*
 * Holds one bank account record that Gson fills from the JSON keys named in each annotation.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class YsWdAccountInfo(
    @SerializedName("account_id")
    val accountId: String? = null,
    @SerializedName("bank_account_no")
    val bankAccountNo: String? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("bank_type")
    val bankType: String? = null,
    @SerializedName("user_id")
    val userId: String? = null
)
