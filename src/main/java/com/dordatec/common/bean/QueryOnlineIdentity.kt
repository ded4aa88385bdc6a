/*
 * Gson-parsed identity record whose start and end times stay raw strings; unlike its sibling
 * beans, it is not Serializable.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class QueryOnlineIdentity(
  @SerializedName("card")
  val card: String? = null,
  @SerializedName("end_time")
  val endTime: String? = null,
  @SerializedName("realname")
  val realname: String? = null,
  @SerializedName("start_time")
  val startTime: String? = null
)
