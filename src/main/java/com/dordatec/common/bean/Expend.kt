/*
 * Holds one nullable string that Gson reads from the JSON key pay_info.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class Expend(@SerializedName("pay_info")
                  val payInfo: String? = null)
