/*
 * Wrapper for the list of prize slots under the "data" key.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class LotteryIndexParent(
    @SerializedName("data")
    val data: List<LotteryIndexData>? = null
)
