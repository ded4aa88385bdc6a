package com.dordatec.common.em

/**
 * 支付公司--厂家
 * 支付-成都-1 支付-泸州-2
 */
enum class PayCompanyEnum(val type: String) {
    /**
     * type is a string code, not an Int like most enums here.
     */
    CHENG_DU("1"), LU_ZHOU("2")
}
