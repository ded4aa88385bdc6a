package com.dordatec.common.em

/***
 * 险企交易类型
 * 现金
 * 1--苹果支付
 * 2--现金支付
 * 3--苹果+现金
 * 4--现金+购物券
 * 5--余额
 * 6--余额+购物券
 */
enum class TransTypeEnum(val value: Int, val text: String) {
    /**
     * From 4 on these codes differ from HotelPayEnum: 4 here is cash plus voucher.
     */
    TYPE_APPLE(1, "苹果支付"),
    TYPE_ONLY_CASH(2, "现金支付"),
    TYPE_APPLE_CASH(3, "苹果+现金"),
    TYPE_CASH_VOUCHER(4, "现金+购物券"),
    TYPE_ONLY_BALANCE(5, "余额"),
    TYPE_BALANCE_VOUCHER(6, "余额+购物券"),

}
