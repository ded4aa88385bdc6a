/*
 * Gson-mapped identity and account flags, all held as strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson accepts the alternate names only when reading, and always writes identity_cert_id and
 * is_adapay_real.
 */
data class PQkRealState(
    @SerializedName(value = "identity_cert_id", alternate = ["identity"])
    val identityCertId: String? = "",
    @SerializedName(value = "is_adapay_real", alternate = ["is_bspay_real"])
    val isAdapayReal: String? = "",
    @SerializedName("is_bspay_account")
    val isBspayAccount: String? = "",
    @SerializedName("user_name")
    val userName: String? = ""
)
