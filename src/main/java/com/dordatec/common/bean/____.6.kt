package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Defaults fill absent JSON keys; an explicit JSON null still yields null.
 */
data class 签发机关(
  @SerializedName("location")
  val location: OcrLocation? = OcrLocation(),
  @SerializedName("words")
  val words: String? = ""
)
