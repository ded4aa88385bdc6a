/*
 * Gson model pairing a store's detail object with its mp_service contact block.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class OnlineStoreInfoParent(

    @SerializedName("detail")
    val detail: OnlineStoreInfoDetail? = null,

    @SerializedName("mp_service")
    val mpService: OnlineStoreInfoMpService? = null
)
