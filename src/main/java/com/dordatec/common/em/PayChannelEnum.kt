package com.dordatec.common.em

/**
 * 支付渠道
 */
enum class PayChannelEnum(val type: Int) {
    /**
     * type codes run from 1 to 5, one per kind of payment.
     */
    TYPE_VIP(1),//会员支付
    TYPE_HOTEL(2),//酒店支付
    TYPE_GOODS(3),//商品支付
    TYPE_VOUCHER(4),//购物券购买
    TYPE_AUTH(5),//认证支付
}
