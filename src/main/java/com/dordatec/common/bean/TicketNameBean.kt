/*
 * Holds one ticket option from JSON as nullable Strings; @SerializedName pins each key, so
 * properties such as viwe_price rename freely.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class TicketNameBean(
    @SerializedName("mult")
    val mult: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("viwe_price")
    val viwe_price: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("name")
    val name: String? = null
)
