/*
 * Wraps a single id that Gson reads from the id key.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null still replaces the empty default.
 */
data class PQkCodeGetParent(
    @SerializedName("id")
    val id: String? = ""
)
