/*
 * Province entry carrying its MBankCity options. Title, value and cities default to empty when
 * their key is absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MBankProvince(
    @SerializedName("cities")
    val cities: List<MBankCity>? = ArrayList(),
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("value")
    val value: String? = ""
)
