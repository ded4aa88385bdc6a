/*
 * Groups a balance and points_blue value with an optional nested TicketInfoUser, which Gson parses
 * from ticket_user.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class TicketInfoParent(
    @SerializedName("balance")
    val balance: String? = null,
    @SerializedName("points_blue")
    val pointsBlue: String? = null,
    @SerializedName("ticket_user")
    val ticketUser: TicketInfoUser? = null
)
