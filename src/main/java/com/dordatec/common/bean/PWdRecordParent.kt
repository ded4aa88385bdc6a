/*
 * Wraps the paged listing found under the JSON key list, defaulting to an empty PWdRecordList.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class PWdRecordParent(
    @SerializedName("list")
    val list: PWdRecordList? = PWdRecordList()
)
