/*
 * Carries one nullable string that Gson reads from the JSON key xieyi.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class YsWdLinkBean(
    @SerializedName("xieyi")
    val xieyi: String? = null
)
