package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Lottery settings: isLottery "1" = drawing allowed; payPrice = blue points per draw.
 */
data class LotterySettingBean(
    @SerializedName("is_lottery")
    val isLottery: String? = null,
    @SerializedName("pay_price")
    val payPrice: String? = null,
    @SerializedName("describe")
    val describe: String? = null
)
