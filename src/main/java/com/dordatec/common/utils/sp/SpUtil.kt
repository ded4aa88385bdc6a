package com.dordatec.common.utils.sp

/**
 * String/Boolean view of the app's key-value store (the same file as SpHelper).
 */
class SpUtil private constructor() {

    /** The stored value as text, "" when absent. */
    fun getStringValue(key: String): String = SpHelper.decodeString(key)

    fun setStringValue(key: String, value: String?) = SpHelper.encode(key, value)

    fun getBooleanValue(key: String): Boolean = SpHelper.decodeBoolean(key)

    fun setBooleanValue(key: String, value: Boolean) = SpHelper.encode(key, value)

    fun clear() = SpHelper.clearAll()

    companion object {
        private val instance = SpUtil()

        @JvmStatic
        fun getInstance(): SpUtil = instance
    }
}
