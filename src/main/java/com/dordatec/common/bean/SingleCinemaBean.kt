/*
 * Holds one cinema listing decoded by Gson, with location, contact, distance, one show's hall and
 * time, and its prices, each as a nullable string. It implements Serializable so the whole record
 * can be handed on as one object.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use; a key missing from the JSON then stays an empty string, while a key sent as null still
 * gives null. netPrice is filled from either the netPrice or the netPriceSell key.
 */
data class SingleCinemaBean(
	@SerializedName("regionName")
	val regionName: String? = "",
	@SerializedName("phone")
	val phone: String? = "",
	@SerializedName("cityId")
	val cityId: String? = "",
	@SerializedName("address")
	val address: String? = "",
	@SerializedName("cinemaId")
	val cinemaId: String? = "",
	@SerializedName("cinemaName")
	val cinemaName: String? = "",
	@SerializedName("cinemaSign")
	val cinemaSign: String? = "",
	@SerializedName("distance")
	val distance: String? = "",
	@SerializedName("hallName")
	val hallName: String? = "",
	@SerializedName("latitude")
	val latitude: String? = "",
	@SerializedName("longitude")
	val longitude: String? = "",
	@SerializedName("netPriceOre")
	val netPriceOre: String? = "",
	@SerializedName("couponDeduction")
	val couponDeduction: String? = "",
	@SerializedName("oreServiceRate")
	val oreServiceRate: String? = "",
	@SerializedName("isAcceptSoonOrder")
	val isAcceptSoonOrder: String? = "",
	@SerializedName(value = "netPrice", alternate = ["netPriceSell"])
	val netPrice: String? = "",
	@SerializedName("showId")
	val showId: String? = "",
	@SerializedName("showTime")
	val showTime: String? = ""
) : Serializable
