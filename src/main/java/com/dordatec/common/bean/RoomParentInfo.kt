package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *@description 房间信息
 */
data class RoomParentInfo(
    @SerializedName("roomOre")
    val roomOre: String? = "",
    @SerializedName("roomCash")
    val roomCash: String? = "",
    @SerializedName("bedType")
    val bedType: String? = "",
    @SerializedName("capacity")
    val capacity: String? = "",
    @SerializedName("facilities")
    val facilities: MutableList<HotelDetailFacility>? = ArrayList(),
    @SerializedName("floor")
    val floor: String? = "",
    @SerializedName("roomId")
    val roomId: String? = "",
    @SerializedName("roomName")
    val roomName: String? = "",
    @SerializedName("useableArea")
    val useableArea: String? = "",
) : Serializable
