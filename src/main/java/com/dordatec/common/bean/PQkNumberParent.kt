/*
 * Pairs a PQkNumberChild list with its PQkNumberSet settings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Missing keys yield an empty list and default settings.
 */
data class PQkNumberParent(
    @SerializedName("list")
    val list: List<PQkNumberChild>? = ArrayList(),
    @SerializedName("settings")
    val settings: PQkNumberSet? = PQkNumberSet()
)
