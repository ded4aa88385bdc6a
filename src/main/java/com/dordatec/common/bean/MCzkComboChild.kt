/*
 * Holds one combo option that Gson parses from snake_case JSON keys. Prices and creation time stay
 * as raw strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Only isCheck is var, so a selection can be toggled in place.
 */
data class MCzkComboChild(
    @SerializedName("isCheck")
    var isCheck: Boolean = false,
    @SerializedName("card_id")
    val cardId: String? = null,
    @SerializedName("card_name")
    val cardName: String? = null,
    @SerializedName("card_price")
    val cardPrice: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("pay_price")
    val payPrice: String? = null,
    @SerializedName("points_blue")
    val pointsBlue: String? = null
)
