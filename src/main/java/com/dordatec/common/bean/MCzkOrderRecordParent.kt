/*
 * Wraps a JSON object, reading its list key into MCzkOrderRecordChild, which is null when absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MCzkOrderRecordParent(
    @SerializedName("list")
    val list: MCzkOrderRecordChild? = null
)
