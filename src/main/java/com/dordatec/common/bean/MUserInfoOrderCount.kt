/*
 * Holds order counts by status, decoded by Gson, each a nullable String that stays null when its
 * key is absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MUserInfoOrderCount(
    @SerializedName("complete")
    val complete: String? = null,
    @SerializedName("delivery")
    val delivery: String? = null,
    @SerializedName("payment")
    val payment: String? = null,
    @SerializedName("received")
    val received: String? = null,
    @SerializedName("refund")
    val refund: String? = null
)
