/*
 * toJson serializes with a new Gson on each call. ParameterizedTypeImpl describes List<clazz>, so
 * Gson can build a typed list from a JSON array; it has no owner type.
 */
package com.dordatec.common.ktx

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

fun Any?.toJson(): String = Gson().toJson(this)

@JvmName("toJsonOf")
fun toJson(obj: Any?): String = obj.toJson()

/**
 * The type `List<clazz>`, for parsing a JSON array with Gson:
 * `Gson().fromJson<MutableList<T>>(json, ParameterizedTypeImpl(T::class.java))`.
 */
class ParameterizedTypeImpl(private val clazz: Class<*>) : ParameterizedType {

    override fun getRawType(): Type = List::class.java

    override fun getActualTypeArguments(): Array<Type> = arrayOf(clazz)

    override fun getOwnerType(): Type? = null
}
