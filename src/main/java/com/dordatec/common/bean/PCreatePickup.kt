/*
 * Maps a pickup point's id, name, mobile and address from JSON, each null when its key is absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PCreatePickup(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("name")
    val name: String? = null
)
