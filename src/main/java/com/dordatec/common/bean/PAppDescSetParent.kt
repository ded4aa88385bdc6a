/*
 * Wraps the settings object that arrives under the JSON key "list".
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PAppDescSetParent(
    @SerializedName("list") val list: PAppDescSetBean? = PAppDescSetBean()
)
