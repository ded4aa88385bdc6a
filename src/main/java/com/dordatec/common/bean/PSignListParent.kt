/*
 * Wraps the sign_list array of PSignListChild rows.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A missing key yields an empty list.
 */
data class PSignListParent(
    @SerializedName("sign_list")
    val signList: List<PSignListChild>? = ArrayList()
)
