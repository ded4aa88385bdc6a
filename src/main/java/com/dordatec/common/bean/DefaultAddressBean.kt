/*
 * Maps a default address; absent keys give a new AddressBean and empty region.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class DefaultAddressBean(
    @SerializedName("detail")
    val detail: AddressBean? = AddressBean(),
    @SerializedName("region")
    val region: List<String>? = emptyList()
)
