/*
 * Holds one hotel rate plan parsed from JSON by Gson, with its prices, breakfast, cancellation
 * rule and per-day fields, so it can sit as a leaf node in a BaseNode tree for a node-based list
 * adapter.
 */
package com.dordatec.common.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor that Gson can
 * use, keeping defaults for keys missing from the JSON, while an explicit JSON null still stores
 * null, hence the nullable types. Java serialization of an instance works only if CancelRule is
 * Serializable too.
 */
data class HotelRatePlan(
    /**油卡服务费*/
    @SerializedName("oreServiceRate")
    val oreServiceRate: BigDecimal? = BigDecimal.ZERO,
    /**优惠券抵现 */
    @SerializedName("couponDeduction")
    val couponDeduction: BigDecimal? = BigDecimal.ZERO,
    /**净价平均 价 */
    @SerializedName("averagePrice")
    val averagePrice: String? = "",
    /**油卡 平均 价 */
    @SerializedName("averageOre")
    val averageOre: String? = "",
    /**商贸卷 平均 价 */
    @SerializedName("averageShoppingValue")
    val averageShoppingValue: String? = "",
    /**早餐*/
    @SerializedName("breakfast")
    val breakfast: String? = "",
    /**取消规则*/
    @SerializedName("cancelRule")
    val cancelRule: CancelRule? = CancelRule(),
    @SerializedName("confirmType")
    val confirmType: Int? = 0,
    /**支持支付方式 */
    @SerializedName("paymentType")
    val paymentType: Int? = 0,
    /**sign	唯一标识*/
    @SerializedName("sign")
    val sign: String? = "",
    /**netPriceShoppingValue	净价商贸值*/
    @SerializedName("netPriceShoppingValue")
    val netPriceShoppingValue: BigDecimal? = BigDecimal.ZERO,
    /**pricePerDay	每日价格*/
    @SerializedName("pricePerDay")
    val pricePerDay: String? = "",
    /**orePerDay	每日油卡*/
    @SerializedName("orePerDay")
    val orePerDay: String? = "",
    /**shoppingValuePerDay	每日商贸 */
    @SerializedName("shoppingValuePerDay")
    val shoppingValuePerDay: String? = "",
    /**perDay 每日总价*/
    @SerializedName("perDay")
    val perDay: String? = "",
    /**ratePlanId*/
    @SerializedName("ratePlanId")
    val ratePlanId: String? = "",
    /**ratePlanName*/
    @SerializedName("ratePlanName")
    val ratePlanName: String? = "",
    /**stockPerDay	每日房量*/
    @SerializedName("stockPerDay")
    val stockPerDay: String? = "",

) : BaseNode(), Serializable {
    /**
     * Returning null marks each rate plan as a leaf with no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

}
