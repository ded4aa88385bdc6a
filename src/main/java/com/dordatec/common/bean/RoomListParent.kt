/*
 * Room data that Gson fills from JSON and that serves as a parent row in a collapsible list. The
 * rate plans become its child rows, but only when there are more than one, so rooms with a single
 * plan or none show no second level.
 */
package com.dordatec.common.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *@description 房间信息 父item实体类
 */
data class RoomListParent(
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
    @SerializedName("pictures")
    val pictures: MutableList<HotelDetailPicture>? = ArrayList(),
    @SerializedName("ratePlans")
    val ratePlans: MutableList<HotelRatePlan>? = ArrayList(),
    @SerializedName("roomId")
    val roomId: String? = "",
    @SerializedName("roomName")
    val roomName: String? = "",
    @SerializedName("useableArea")
    val useableArea: String? = "",
) : Serializable,BaseExpandNode(){

    init {
        // Every room starts collapsed, so its rate plan rows stay hidden until the node is
        // expanded.
        isExpanded = false
    }


    /**
     *@description  二级
     */
    override val childNode: MutableList<BaseNode>? get() {
        // Each call builds a new copy of ratePlans. For example, two plans give size 2, which is
        // more than 1, so both are returned as children; one plan, an empty list or null gives 1
        // or 0, so the result is null.
        return if((ratePlans?.toMutableList()?.size ?: 0) > 1){
            ratePlans?.toMutableList() as MutableList<BaseNode>
        }else{
            null
        }
    }


}
