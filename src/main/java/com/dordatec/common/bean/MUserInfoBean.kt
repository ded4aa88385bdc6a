/*
 * Holds one user's profile as Gson decodes it from a JSON object. Each property is bound to a
 * snake_case key through @SerializedName, so the Kotlin name can differ from the wire name. Money,
 * points, coordinates, codes and timestamps all arrive as String, so any parsing or arithmetic is
 * left to the code that reads them.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * use before setting only the keys present. A response without "mobile" therefore yields mobile ==
 * null rather than an error, and so does a key sent as JSON null. As a data class, two instances
 * with the same strings are equal, and copy(nickName = ...) returns a new profile with the other
 * fields unchanged. Code values such as a gender of "1" stay text, so comparisons against them
 * must use strings.
 */
data class MUserInfoBean(

    /**
     * 默认收货地址
     */
    @SerializedName("address_id")
    val addressId: String? = null,

    @SerializedName("agent_contract")
    val agentContract: String? = null,
    /**
     *  小程序id
     */
    @SerializedName("app_id")
    val appId: String? = null,
    /**
     *  头像
     */
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    /**
     * 余额
     */
    @SerializedName("balance")
    val balance: String? = null,
    /**
     * 会员卡平台余额
     */
    @SerializedName("card_price")
    val cardPrice: String? = null,
    /**
     * 当前权益额余额
     */
    @SerializedName("balance_equity")
    val balanceEquity: String? = null,
    /**
     * 购物账户余额
     */
    @SerializedName("balance_shop")
    val balanceShop: String? = null,
    /**
     * 蓝积分总数
     */
    @SerializedName("blue_points_total")
    val bluePointsTotal: String? = null,
    /**
     * 创建时间
     */
    @SerializedName("create_time")
    val createTime: String? = null,
    /**
     * 性别 0未知 1男 2女
     */
    @SerializedName("gender")
    val gender: String? = null,
    /**
     * 用户等级
     */

    @SerializedName("grade_id")
    val gradeId: String? = null,
    /**
     * 用户等级
     */
    @SerializedName("grade_name")
    val gradeName: String? = null,
    /**
     * 是否删除 1删除 0未删除
     */
    @SerializedName("is_delete")
    val isDelete: String? = null,
    /**
     * 纬度地址
     */
    @SerializedName("latitude")
    val latitude: String? = null,
    /**
     * 经度地址
     */
    @SerializedName("longitude")
    val longitude: String? = null,
    /**
     * 移动电话
     */
    @SerializedName("mobile")
    val mobile: String? = null,
    /**
     * 累计消费总余额
     */
    @SerializedName("money_total")
    val moneyTotal: String? = null,
    /**
     * 用户昵称
     */
    @SerializedName("nick_name")
    val nickName: String? = null,
    /**
     * 用户标识
     */
    @SerializedName("open_id")
    val openId: String? = null,
    /**
     * 可用蓝积分余额
     */
    @SerializedName("points_blue")
    val pointsBlue: String? = null,
    /**
     * 会员卡赠送点
     */
    @SerializedName("points_bonus")
    val pointsBonus: String? = null,
    /**
     * 绿积分余额
     */
    @SerializedName("points_green")
    val pointsGreen: String? = null,
    /**
     * 推荐人
     */
    @SerializedName("referee_id")
    val refereeId: String? = null,
    /**
     * 状态 1启用 2冻结
     */
    @SerializedName("status")
    val status: String? = null,
    /**
     * 修改时间
     */
    @SerializedName("update_time")
    val updateTime: String? = null,
    /**
     * 用户编号
     */
    @SerializedName("user_code")
    val userCode: String? = null,
    /**
     * 用户id
     */
    @SerializedName("user_id")
    val userId: String? = null,
    /**
     *  用户类型 1 普遍会员 2体验厅会员 3代表处会员
     */
    @SerializedName("user_type")
    val userType: String? = null,
)
