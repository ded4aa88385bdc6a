/*
 * Deprecated mapping of payment types to integer codes, with PAY_NULL as 0.
 */
package com.dordatec.common.em

/**
 * 支付类型
 * 支付类型（1.支付宝；2.微信；3.余额；4.银联；）
 */
@Deprecated("已废弃")
enum class OLDPayTypeEnum(val type: Int) {
    PAY_ALI(1), PAY_WX(2), PAY_BALANCE(3),PAY_YL(4),PAY_POINT(5),PAY_NULL(0)
}
