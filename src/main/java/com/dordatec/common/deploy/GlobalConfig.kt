/*
 * Shared mutable state of the logged-in session, kept as plain properties of a singleton object
 * that any screen reads and writes. Nothing here synchronises access. The defaults describe a
 * fresh session: no bank channel, the Chengdu company, zero balances and no store.
 */
package com.dordatec.common.deploy

import com.dordatec.common.em.PayCompanyEnum
import java.math.BigDecimal

/**
 * Values of the current session, filled from the server replies (user info, balances, store state).
 * Kept in memory only; they are fetched again on the screens that need them.
 */
object GlobalConfig {

    /** Bank channel of the user (`is_epay`): "1" Ys, "2" Dg, anything else Hf. */
    var BK_PAY_CHANNEL: String = ""

    /** Pay company: PayCompanyEnum.type, "1" Chengdu, "2" Luzhou. */
    var PAY_CHANNEL: String = PayCompanyEnum.CHENG_DU.type

    /** Whether the user runs an online store (extra ledger tab). */
    var IS_ONLINE_STORE: Boolean = false

    /**
     * Balances start at zero rather than null, so arithmetic on them works before the first reply
     * arrives.
     */
    var mineBalance: BigDecimal = BigDecimal.ZERO
    var mineCzk: BigDecimal = BigDecimal.ZERO
    var minePoint: BigDecimal = BigDecimal.ZERO

    /** Feature switches, on when "true". */
    var CAN_USE_SV: String? = null
    /**
     * Stays null until set, and null does not equal "true", so an unset switch reads as off.
     */
    var CAN_USE_APPLE: String? = null

    /** Name of the user's offline store, shown on the receipt code. */
    var curStoreName: String = ""

    /** Amount the store has received today, as text (no screen fills it yet). */
    var DAY_RECEIPT_AMOUNT: String = "0.00"

    /**
     * Getter form for callers that use a function; returns the text exactly as stored.
     */
    fun getDayReceiptAmount(): String = DAY_RECEIPT_AMOUNT
}
