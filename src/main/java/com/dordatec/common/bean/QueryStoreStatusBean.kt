/*
 * Groups the online and offline store status for Gson; the online part is read from the JSON key
 * line, not online.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QueryStoreStatusBean(
  @SerializedName("line")
  val online: QueryStoreStatusOnline? = null,
  @SerializedName("offline")
  val offline: QueryStoreStatusOffline? = null
):Serializable
