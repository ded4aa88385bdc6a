/*
 * Holds one agent-level record decoded from JSON by Gson, with each @SerializedName key mapped
 * onto a nullable String property.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so Gson starts
 * from empty strings. A key missing from the JSON stays empty, while a key sent as null is stored
 * as null, so readers must handle both cases. Money, rates and counts are kept as text, so any
 * arithmetic on them needs an explicit parse first. As a data class, equality compares all fields.
 */
data class PAgentDetailChild(
    @SerializedName("php_agent_id")
    val agentId: String? = "", //角色id
    @SerializedName("agent_money")
    val agentMoney: String? = "",// 代理费
    @SerializedName("agent_name")
    val agentName: String? = "",// 代理名字
    @SerializedName("app_id")
    val appId: String? = "",// 联权联总用
    @SerializedName("content")
    val content: String? = "",// 描述
    @SerializedName("countersign")
    val countersign: String? = "",// 工程师暗码
    @SerializedName("create_time")
    val createTime: String? = "",
    @SerializedName("extension_reat")
    val extensionReat: String? = "",//推广比列 用于计算发展人推广的奖励 按营收比例添加
    @SerializedName("flowing_money")
    val flowingMoney: String? = "",// 运营资金 运营管理员加
    @SerializedName("is_delete")
    val isDelete: String? = "",
    @SerializedName("is_repair_team")
    val isRepairTeam: String? = "",// 是否维修员
    @SerializedName("is_type")
    val isType: String? = "",// 注册类型：1管理员，2发展人，3渠道
    @SerializedName("level_num")
    val levelNum: String? = "",// 级别人数
    @SerializedName("max_area_price")
    val maxAreaPrice: String? = "",
    @SerializedName("max_gold_num")
    val maxGoldNum: String? = "",// 最大黄金人数
    @SerializedName("min_area_price")
    val minAreaPrice: String? = "",
    @SerializedName("min_gold_num")
    val minGoldNum: String? = "",//最小黄金人数
    @SerializedName("points_give_reat")
    val pointsGiveReat: String? = "",//积分奖励比例 积分 赠送周期 按比例进行分配。计算方式：（赠送点位/推广人数）*个人级别
    @SerializedName("product_id")
    val productId: String? = "",// 绑定的产品角色
    @SerializedName("sign_points")
    val signPoints: String? = "",//积分犒赏 积分折扣
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("team_profit_points")
    val teamProfitPoints: String? = "",//团队收益积分奖励
    @SerializedName("weight")
    val weight: String? = "",//排序
    @SerializedName("whole_gold_num")
    val wholeGoldNum: String? = "",// 城市级别人数
    @SerializedName("whole_price")
    val wholePrice: String? = "",// 代理费
)
