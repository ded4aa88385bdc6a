/*
 * Gson wrapper that holds the "express" JSON object as an MExpressParent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MExpressParentX(
    @SerializedName("express")
    val express: MExpressParent? = null
)
