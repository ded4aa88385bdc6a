/*
 * Holds one bank card OCR result read by Gson, mapping snake_case JSON keys onto properties that
 * default to an empty string or zero.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class OcrBankResult(
    @SerializedName("bank_card_number")
    val bankCardNumber: String? = "",
    @SerializedName("bank_card_type")
    val bankCardType: Int? = 0,
    @SerializedName("bank_name")
    val bankName: String? = "",
    @SerializedName("holder_name")
    val holderName: String? = "",
    @SerializedName("valid_date")
    val validDate: String? = ""
)
