package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Same shape as the other beans; the serialized names must match exactly.
 */
data class 证件编号(
  @SerializedName("location")
  val location: OcrLocation? = OcrLocation(),
  @SerializedName("words")
  val words: String? = ""
)
