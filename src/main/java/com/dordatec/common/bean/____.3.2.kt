package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check: "words" or "location" may be null despite defaults.
 */
data class 经营范围(
  @SerializedName("location")
  val location: OcrLocation? = OcrLocation(),
  @SerializedName("words")
  val words: String? = ""
)
