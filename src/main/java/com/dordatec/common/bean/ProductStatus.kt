/*
 * Text and value pair parsed from JSON by Gson; either may be null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProductStatus(
  @SerializedName("text")
  val text: String? = null,
  @SerializedName("value")
  val value: String? = null
) : Serializable
