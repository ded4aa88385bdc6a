/*
 * Holds one store entry from JSON: the logo as an MCzkStoreLogo object next to its logo_id string,
 * plus name and offline_id, each null when missing.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MCzkStoreChild(
    @SerializedName("logo")
    val logo: MCzkStoreLogo? = null,
    @SerializedName("logo_id")
    val logoId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("offline_id")
    val offlineId: String? = null
)
