package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 小程序设置实体类
 */
data class PAppDescSetBean(
    //分享文字描述
    @SerializedName("describe") val describe: String? = "",
    //折扣比例
    @SerializedName("discount_ratio") val discountRatio: String? = "",
    //余额兑换积分比例
    @SerializedName("exchange_rate") val exchangeRate: String? = "",
    //冻结余额说明
    @SerializedName("frozen_balance_explain") val frozenBalanceExplain: String? = "",
    //冻结积分说明
    @SerializedName("frozen_worldpoints_explain") val frozenWorldpointsExplain: String? = "",
    //是否支持兑换积分
    @SerializedName("is_exchange") val isExchange: String? = "",
    //是否开启积分赠送
    @SerializedName("is_worldpoints_give") val isWorldpointsGive: String? = "",
    //签到说明
    @SerializedName("sign_explain") val signExplain: String? = "",
    //供应商申请说明
    @SerializedName("supplier_apply") val supplierApply: String? = "",
    //积分赠送的最大值
    @SerializedName("worldpoints_give_max") val worldpointsGiveMax: String? = "",
    //积分赠送的最小值
    @SerializedName("worldpoints_give_min") val worldpointsGiveMin: String? = "",
    //积分赠送数量
    @SerializedName("worldpoints_give_num") val worldpointsGiveNum: String? = "",
    //积分赠送比例
    @SerializedName("worldpoints_give_rate") val worldpointsGiveRate: String? = "",
    //赠送获得积分的数量
    @SerializedName("worldpoints_give_receive_num") val worldpointsGiveReceiveNum: String? = "",
    //积分赠送时间
    @SerializedName("worldpoints_give_time") val worldpointsGiveTime: String? = ""
)
