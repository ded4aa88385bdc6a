/*
 * Holds an integer restrictions value and a list of seat entries read from JSON.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MVSeatParent(@SerializedName("restrictions")val restrictions: Int? = 0,
                        @SerializedName("seats")val seats: MutableList<MVSeatParentBean>? = mutableListOf()
)
