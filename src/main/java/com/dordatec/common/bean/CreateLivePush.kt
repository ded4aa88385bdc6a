/*
 * Holds the cdn and stream values read by Gson for CreateLiveBean's push field.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateLivePush(
    @SerializedName("cdn")
    val cdn: String? = null,
    @SerializedName("stream")
    val stream: String? = null //推流地址
):Serializable
