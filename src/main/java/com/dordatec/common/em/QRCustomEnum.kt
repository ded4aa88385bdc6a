/*
 * Maps QR-code customization types to a string code and display text.
 */
package com.dordatec.common.em

/**
 * 二维码定制--Enum
 */
enum class QRCustomEnum(val type: String, val text: String) {
    OFFLINE_RECHARGE("1", "线下店消费")
}
