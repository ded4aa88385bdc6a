/*
 * Gson-mapped commission and coin amounts kept as strings. They default to "" when a key is
 * absent, but a JSON null still gives null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MBalanceBean(
    @SerializedName("commission")
    val commission: String? = "",
    @SerializedName("shop_commission")
    val shopCommission: String? = "",
    @SerializedName("give_coin_turn")
    val giveCoinTurn: String? = ""
)
