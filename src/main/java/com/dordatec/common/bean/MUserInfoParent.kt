/*
 * Gson model of a user-info payload, keeping the payment fields as raw strings beside nested
 * balance, order-count and user objects.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a JSON key that is absent reads as null.
 */
data class MUserInfoParent(
    @SerializedName("is_epay")
    val isEpay: String? = null,

    @SerializedName("payment")
    val payment: String? = null,

    @SerializedName("nosettled_money")
    val nosettledMoney: String? = null,

    @SerializedName("balance_setting")
    val balanceSetting: MUserBalanceSetting? = null,

    @SerializedName("orderCount")
    val orderCount: MUserInfoOrderCount? = null,

    @SerializedName("userInfo")
    val userInfo: MUserInfoBean? = null
)
