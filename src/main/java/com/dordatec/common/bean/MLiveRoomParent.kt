/*
 * Gson maps one page of a paginated live-room list; any absent key leaves its nullable field null.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class MLiveRoomParent (
	@SerializedName("current_page") val currentPage : Int? = null,
	@SerializedName("data") val data : List<MLiveRoomChild>? = null,
	@SerializedName("last_page") val lastPage : Int? = null,
	@SerializedName("per_page") val perPage : Int? = null,
	@SerializedName("total") val total : Int? = null
)
