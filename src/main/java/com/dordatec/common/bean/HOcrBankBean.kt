/*
 * Holds an OCR bank response parsed by Gson; defaults keep fields non-null when a JSON key is
 * absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class HOcrBankBean(
        @SerializedName("direction")
        val direction: Int? = 0,
        @SerializedName("log_id")
        val logId: Long? = 0,
        @SerializedName("result")
        val result: OcrBankResult? = OcrBankResult()
)
