/*
 * Maps payment types to integer codes; the three bank types also carry a phpVal string.
 */
package com.dordatec.common.em

/**
 * 支付类型
 * 40：银联（易生）
 * 50：银联（邓高）
 * 60：汇付银行
 * 70：储值卡购买
 */
enum class PayTypeEnum(val value: Int, val phpVal: String = "") {
    PAY_BALANCE(10),
    PAY_WX(20),
    PAY_ALI(30),
    PAY_YS_BANK(40, "1"),
    PAY_DG_BANK(50, "2"),
    PAY_HF_BANK(60, "0"),
    PAY_CZK(70),
    PAY_NULL(0)
}
