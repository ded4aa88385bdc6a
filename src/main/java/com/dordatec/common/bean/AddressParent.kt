/*
 * Groups a list of AddressBean entries with the id from default_id, as read by Gson.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class AddressParent(
    @SerializedName("default_id")
    val defaultId

    : String? = "0",

    @SerializedName("list")
    val list: List<AddressBean>? = mutableListOf()
)
