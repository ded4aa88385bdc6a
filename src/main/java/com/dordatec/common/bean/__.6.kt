package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields stay nullable because Gson can write JSON null over these defaults.
 */
data class 类型(
  @SerializedName("location")
  val location: OcrLocation? = OcrLocation(),
  @SerializedName("words")
  val words: String? = ""
)
