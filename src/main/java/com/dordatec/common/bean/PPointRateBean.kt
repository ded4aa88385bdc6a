package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

// 费率计算实体类
data class PPointRateBean(
    @SerializedName("balance")
    val balance: PPointRateBalance? = null,
    @SerializedName("describe")
    val describe: String? = null,
    @SerializedName("discount")
    val discount: PPointRateDiscount? = null,
    @SerializedName("is_balance")
    val isBalance: String? = null,
    @SerializedName("is_shopping_discount")
    val isShoppingDiscount: String? = null
)
