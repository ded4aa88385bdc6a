/*
 * Offline store status parsed by Gson from the offline_id, remark and status keys, each left null
 * when absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QueryStoreStatusOffline(
    @SerializedName("offline_id")
    val offlineId: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("status")
    val status: String? = null
  ) : Serializable
