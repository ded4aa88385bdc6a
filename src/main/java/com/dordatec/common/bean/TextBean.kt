/*
 * Pairs two prompt strings; an explicit JSON null still overrides the empty-string defaults.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TextBean(
    //提示文字
    @SerializedName("txt")
    val txt: String?="",
    //子提示文字
    @SerializedName("subTxt")
    val subTxt: String?=""
):Serializable
