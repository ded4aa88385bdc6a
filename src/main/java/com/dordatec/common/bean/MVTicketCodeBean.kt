/*
 * Holds a code string and an img string, both mapped by Gson.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MVTicketCodeBean(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("img")
    val img: String? = ""
)
