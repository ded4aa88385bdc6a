/*
 * Wraps a list of SingleCinemaBean entries with an integer hasMore field.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class SingleCinemaParent(
	@SerializedName("hasMore")
	val hasMore: Int? = 0,
	@SerializedName("list")
	val list: List<SingleCinemaBean>? = ArrayList()
)
