/*
 * Every test is an equality check against a success constant, so any other code, 0 included,
 * counts as failure.
 */
package com.dordatec.common.ktx

/**
 * Success codes of the two APIs: the PHP API (HttpCallback) answers 1, the Java API
 * (JHttpCallback) 200. Each test is offered as `isPhpSuc(code)`, `code.isPhpSuc()` and, for the
 * PHP one, `code.isPhpSuc`.
 */
const val PHP_SUC_CODE = 1
const val JAVA_SUC_CODE = 200

fun isPhpSuc(code: Int) = code == PHP_SUC_CODE

@JvmName("isPhpSucExt")
fun Int.isPhpSuc() = this == PHP_SUC_CODE

val Int.isPhpSuc: Boolean
    /**
     * Without this name the getter would clash on the JVM with the top-level isPhpSuc(Int), which
     * has the same signature.
     */
    @JvmName("isPhpSucProp") get() = this == PHP_SUC_CODE

fun isJavaSuc(code: Int) = code == JAVA_SUC_CODE

@JvmName("isJavaSucExt")
fun Int.isJavaSuc() = this == JAVA_SUC_CODE
