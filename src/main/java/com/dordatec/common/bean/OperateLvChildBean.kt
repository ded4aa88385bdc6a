/*
 * Holds one Gson-parsed record made of a clsId, enterprise, individual, mccCode and
 * thirdLevelName, each a nullable string that defaults to empty.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class OperateLvChildBean(
    @SerializedName("clsId")
    val clsId: String? = "",
    @SerializedName("enterprise")
    val enterprise: String? = "",
    @SerializedName("individual")
    val individual: String? = "",
    @SerializedName("mccCode")
    val mccCode: String? = "",
    @SerializedName("thirdLevelName")
    val thirdLevelName: String? = ""
)
