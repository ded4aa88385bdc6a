package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A bank or branch row from user.bankcard/getBank, user.bankcard/getYsBank and user.Bspay/getBsbank.
 * The branch picker hands on id, the bank pickers bankId.
 */
data class YsBankNameBean(
    @SerializedName("bank_code")
    val bankCode: String? = null,
    @SerializedName("bank_id")
    val bankId: String? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("id")
    val id: String? = null
)
