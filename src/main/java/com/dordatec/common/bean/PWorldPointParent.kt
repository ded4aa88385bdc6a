/*
 * Wraps the point figures under the "data" key, defaulting to an empty child.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PWorldPointParent(
    @SerializedName("data")
    val `data`: PWorldPointChild? = PWorldPointChild()
)
