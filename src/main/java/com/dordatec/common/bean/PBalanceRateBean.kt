package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 余额兑换积分比例
 */
data class PBalanceRateBean(
    //兑换比例
    @SerializedName("balance_ratio") val balanceRatio: String? = null,
    //兑换说明
    @SerializedName("describe") val describe: String? = null,
    //是否固定兑换
    @SerializedName("is_change") val isChange: String? = null,
    @SerializedName("is_open") val isOpen: String? = null,
    //是否计划任务控制
    @SerializedName("is_plan") val isPlan: String? = null,
    //最小兑换手续费
    @SerializedName("min_exchange") val minExchange: String? = null,
    //最小兑换金额
    @SerializedName("min_money") val minMoney: String? = null
)
