package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * All-default parameters give a no-arg constructor, so missing keys keep defaults.
 */
data class 组成形式(
  @SerializedName("location")
  val location: OcrLocation? = OcrLocation(),
  @SerializedName("words")
  val words: String? = ""
)
