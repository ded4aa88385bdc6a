/*
 * Conditional helpers: a value picked by a condition, a block run only when true, and a test for
 * positive numeric text. For example, " 0.01 " is positive after trimming, while "0" and "abc" are
 * not.
 */
package com.dordatec.common.ktx

/** [ifTrue] when [cond] holds, else [ifFalse]. */
fun <T> matchValue(cond: Boolean, ifTrue: T, ifFalse: T): T = if (cond) ifTrue else ifFalse

@JvmName("matchValueExt")
fun <T> Boolean.matchValue(ifTrue: T, ifFalse: T): T = matchValue(this, ifTrue, ifFalse)

fun Boolean.matchTrue(block: () -> Unit) {
    if (this) block()
}

/** Whether the text is a number greater than 0 (null or not a number: false). */
fun String?.moreThan(): Boolean = (this?.trim()?.toBigDecimalOrNull()?.signum() ?: 0) > 0
