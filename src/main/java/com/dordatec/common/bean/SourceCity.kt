/*
 * Plain city record with non-null properties and no defaults, unlike the SKU beans.
 */
package com.dordatec.common.bean

data class SourceCity(
    val c_code: Int,
    val c_name: String,
    val c_pinyin: String,
    val c_province: String,
    val id: Int
)
