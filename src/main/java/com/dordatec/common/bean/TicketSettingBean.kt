/*
 * Carries one settings object decoded by Gson, with each JSON key bound to a property through
 * SerializedName.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields such as is_open and mult arrive as nullable strings, so callers must parse them before
 * using them as flags or numbers.
 */
data class TicketSettingBean(
    @SerializedName("mult")
    val mult: String? = null,
    @SerializedName("commission")
    val commission: String? = null,
    @SerializedName("describe")
    val describe: String? = null,
    @SerializedName("is_open")
    val isOpen: String? = null,
    @SerializedName("katong")
    val katong: String? = null,
    @SerializedName("shop")
    val shop: String? = null
)
