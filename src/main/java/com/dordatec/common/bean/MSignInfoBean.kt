/*
 * Groups sign-in data: blue and green sub-objects plus the points_blue string, all null when
 * absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MSignInfoBean(

    @SerializedName("blue")
    val blue: MSignInfoBlue? = null,

    @SerializedName("green")
    val green: MSignInfoGreen? = null,

    @SerializedName("points_blue")
    val pointsBlue: String? = null
)
