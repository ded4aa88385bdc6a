/*
 * Holds a text and value pair read by Gson, and both default to null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class OrderStatus(@SerializedName("text")
                        val text: String?= null,
                        @SerializedName("value")
                        val value: String? = null)
