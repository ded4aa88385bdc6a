/*
 * Describes a ticket holder record keyed by id, linking user_id and ticket_id with the holder's
 * name and mobile; timestamps stay raw Strings, so callers must parse them.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike SupplierX, this class is not Serializable.
 */
data class TicketInfoUser(
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("ticket_id")
    val ticketId: String? = null,
    @SerializedName("ticket_mobile")
    val ticketMobile: String? = null,
    @SerializedName("ticket_name")
    val ticketName: String? = null,
    @SerializedName("update_time")
    val updateTime: String? = null,
    @SerializedName("user_id")
    val userId: String? = null
)
