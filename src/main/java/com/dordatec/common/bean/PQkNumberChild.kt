/*
 * Gson-mapped plan entry whose amounts, ids and times all stay strings as received.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, keys missing from the JSON keep these defaults, while an
 * explicit JSON null yields null; isCheck alone is mutable and starts false.
 */
data class PQkNumberChild(
    @SerializedName("isCheck")
    var isCheck:Boolean = false,
    @SerializedName("app_id")
    val appId: String? = "",
    @SerializedName("create_time")
    val createTime: String? = "",
    @SerializedName("give_money")
    val giveMoney: String? = "",
    @SerializedName("is_delete")
    val isDelete: Int? = 0,
    @SerializedName("money")
    val money: String? = "",
    @SerializedName("plan_id")
    val planId: String? = "",
    @SerializedName("plan_name")
    val planName: String? = "",
    @SerializedName("real_money")
    val realMoney: String? = "",
    @SerializedName("sort")
    val sort: String? = "",
    @SerializedName("update_time")
    val updateTime: String? = ""
)
