/*
 * Maps hotel payment methods to integer codes 1 to 10 with display texts; codes 3 and 6 to 9 name
 * two-method combinations.
 */
package com.dordatec.common.em

/***
 * 酒店支付类型
 * 1--苹果支付
 * 2--现金支付
 * 3--苹果+现金
 */
enum class HotelPayEnum(val value: Int, val text: String) {
    TYPE_ONLY_APPLE(1, "苹果支付"),
    TYPE_ONLY_CASH(2, "现金支付"),
    TYPE_APPLE_CASH(3, "苹果+现金"),
    TYPE_ONLY_BALANCE(4, "余额"),
    TYPE_ONLY_VOUCHER(5, "购物券"),
    TYPE_BALANCE_APPLE(6, "余额+苹果"),
    TYPE_BALANCE_VOUCHER(7, "余额+购物券"),
    TYPE_CASH_BALANCE(8, "现金+余额"),
    TYPE_CASH_VOUCHER(9, "现金+购物券"),
    TYPE_ONLY_SV(10, "购物值"),

}
