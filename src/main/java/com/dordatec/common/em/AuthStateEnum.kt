/*
 * Maps each authentication state to an integer code and display text.
 */
package com.dordatec.common.em

enum class AuthStateEnum(val value: Int, val text: String) {
    STATE_NOT(1, "未认证"),
    STATE_SUC(2, "已认证"),
    STATE_ERR(3, "认证失败"),
    STATE_NEED_PAY(4, "待支付"),
    STATE_DO_NET(5, "认证失败")

}
