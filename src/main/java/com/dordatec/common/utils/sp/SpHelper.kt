/*
 * Typed reads and writes on one private SharedPreferences file, taken from
 * CommonAppContext.sInstance, which must be set before the first call. encode picks the put method
 * from the value's runtime type. The decode methods read the raw stored value and convert it,
 * falling back to an empty or zero result.
 */
package com.dordatec.common.utils.sp

import android.content.Context
import android.content.SharedPreferences
import com.dordatec.common.deploy.CommonAppContext

/**
 * Key-value store of the app (login state, tokens, user code, location...), kept in
 * SharedPreferences. SpUtil and SpUtils use the same file, so a value written here can be read
 * there and the other way round.
 */
object SpHelper {

    private const val FILE_NAME = "dordatec_sp"

    private fun prefs(): SharedPreferences =
        CommonAppContext.sInstance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** Stores String, Boolean, Int, Long and Float as such; anything else (Double...) as its text. */
    @JvmStatic
    fun encode(key: String, value: Any?) {
        val editor = prefs().edit()
        when (value) {
            // null removes the key, so a later decodeString gives "".
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates the in-memory values at once and writes the file in the background, so an
        // immediate read sees the new value.
        editor.apply()
    }

    /**
     * Reading through all avoids ClassCastException when a key was stored with a different type
     * from the one asked for.
     */
    private fun get(key: String): Any? = prefs().all[key]

    @JvmStatic
    fun decodeString(key: String): String = get(key)?.toString() ?: ""

    @JvmStatic
    fun decodeBoolean(key: String): Boolean = when (val v = get(key)) {
        is Boolean -> v
        is String -> v.toBoolean()
        else -> false
    }

    /**
     * An Int 3 reads as 3.0f, and text such as "2.5" is parsed; text that does not parse gives 0f.
     */
    @JvmStatic
    fun decodeFloat(key: String): Float = when (val v = get(key)) {
        is Number -> v.toFloat()
        is String -> v.toFloatOrNull() ?: 0f
        else -> 0f
    }

    /**
     * encode stores a Double as text, so 3.5 comes back by parsing "3.5".
     */
    @JvmStatic
    fun decodeDouble(key: String): Double = when (val v = get(key)) {
        is Number -> v.toDouble()
        is String -> v.toDoubleOrNull() ?: 0.0
        else -> 0.0
    }

    @JvmStatic
    fun clearAll() {
        prefs().edit().clear().apply()
    }
}
