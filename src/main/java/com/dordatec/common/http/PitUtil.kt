/*
 * Builds request payloads for the jPost endpoints by encrypting data with an embedded RSA public
 * key. Each path turns the input into UTF-8 bytes, Base64-encodes them, and RSA-encrypts them with
 * PKCS1 padding and key size 1024, which yields Base64 ciphertext text. getBody wraps that text
 * under the key "json" in a JSON request body. getJson and getStr return the text itself, and
 * getNoLogBody inserts it into a map the caller supplies. strGetFirst is separate and pulls the
 * first element out of a JSON array string.
 */
package com.dordatec.common.http

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.dordatec.common.ktx.toJson
import com.dordatec.common.ktx.x.HEncryptUtils
import com.dordatec.common.utils.Gson2Util
import com.dordatec.common.utils.KLog
import com.dordatec.common.utils.StringUtil
import kotlin.jvm.JvmStatic
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.internal.commonToUtf8String

object PitUtil {

    private val SB_ZZ = "YOUR_AES_KEY_16B".toByteArray()
    private val TRANS = "AES/ECB/PKCS5Padding"
    val TYPE_JSON: MediaType? = MediaType.parse("application/json;charset=utf-8")

    //仅供测试使用
    @Deprecated("仅供测试使用")
    @JvmStatic
    fun getTestBody(map: LinkedHashMap<String, Any>): RequestBody {
        KLog.e("PitUtil#getTestBody", map)
        // Unlike getBody, this sends the map as plain JSON, with no Base64 step and no encryption.
        return RequestBody.create(TYPE_JSON, Gson2Util.toJson(map))
    }

    /**
     * The map is logged through also, which passes it on unchanged, and is then serialized. If
     * encryption returns null, the "json" value becomes an empty string, so a request is still
     * built and sent. For example, {"orderNo":"A1"} becomes the body {"json":"<ciphertext>"}.
     */
    @JvmStatic
    fun getBody(map: MutableMap<String, Any>): RequestBody =
            EncodeUtils.base64Encode(map.also { KLog.e("PitUtil#getBody", it) }.toJson().toByteArray()).let {
                EncryptUtils.encryptRSA2Base64(it,
                        EncodeUtils.base64Decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmBiEnZ76CFn2QJ936vNfVrkJIvAvQO9FUB17+/lJWFICPS+DgtMtT6LUNxmb4ArHgjen0gRBfK5cVOpmeFBigfnkAdBA4bniO0atSQ1QHHU/0c8tGf+Bv6hGqYokRO/dllz4NHth0Ek/0tU4jtk7+fMVcT8wCSZgW6CFkHMFK7QIDAQAB".toByteArray()),
                        1024, "RSA/None/PKCS1Padding")?.commonToUtf8String() ?: ""
            }.let {
                linkedMapOf("json" to it).let {
                    RequestBody.create(TYPE_JSON, Gson2Util.toJson(it))
                }
            }

    /**
     * Follows the same steps as getBody but returns the ciphertext string without logging it. The
     * trailing elvis turns a null result into an empty string.
     */
    @JvmStatic
    fun getJson(map: LinkedHashMap<String, Any>): String =
            EncodeUtils.base64Encode(map.toJson().toByteArray()).let {
                EncryptUtils.encryptRSA2Base64(it,
                        EncodeUtils.base64Decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmBiEnZ76CFn2QJ936vNfVrkJIvAvQO9FUB17+/lJWFICPS+DgtMtT6LUNxmb4ArHgjen0gRBfK5cVOpmeFBigfnkAdBA4bniO0atSQ1QHHU/0c8tGf+Bv6hGqYokRO/dllz4NHth0Ek/0tU4jtk7+fMVcT8wCSZgW6CFkHMFK7QIDAQAB".toByteArray()),
                        1024, "RSA/None/PKCS1Padding")?.commonToUtf8String()
            } ?: ""

    /**
     * The millisecond value is encrypted as decimal text, so 1500 goes in as the bytes of "1500"
     * before Base64.
     */
    @JvmStatic
    fun getStr(ms: Long) = ms.toString().toByteArray().let {
        EncodeUtils.base64Encode(it)
    }.let {
        EncryptUtils.encryptRSA2Base64(it,
                EncodeUtils.base64Decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmBiEnZ76CFn2QJ936vNfVrkJIvAvQO9FUB17+/lJWFICPS+DgtMtT6LUNxmb4ArHgjen0gRBfK5cVOpmeFBigfnkAdBA4bniO0atSQ1QHHU/0c8tGf+Bv6hGqYokRO/dllz4NHth0Ek/0tU4jtk7+fMVcT8wCSZgW6CFkHMFK7QIDAQAB".toByteArray()),
                1024, "RSA/None/PKCS1Padding"
        )?.commonToUtf8String()
    } ?: ""


    /**
     * The payload is encrypted with HEncryptUtils instead of EncryptUtils.
     */
    @JvmStatic
    fun getNoLogBody(map: LinkedHashMap<String, Any>, imgMap: LinkedHashMap<String, Any>): RequestBody =
            EncodeUtils.base64Encode(map.toJson().toByteArray()).let {
                // Only the length of the Base64 bytes is logged here, not the content.
                KLog.e("toApplyEncrypt", "size = " + it.size)
                HEncryptUtils.encryptRSA2Base64(it,
                        EncodeUtils.base64Decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmBiEnZ76CFn2QJ936vNfVrkJIvAvQO9FUB17+/lJWFICPS+DgtMtT6LUNxmb4ArHgjen0gRBfK5cVOpmeFBigfnkAdBA4bniO0atSQ1QHHU/0c8tGf+Bv6hGqYokRO/dllz4NHth0Ek/0tU4jtk7+fMVcT8wCSZgW6CFkHMFK7QIDAQAB".toByteArray()),
                        1024, "RSA/None/PKCS1Padding")?.commonToUtf8String() ?: ""
            }.let {
                KLog.e("getNoLogBody#", "en------ ")
                imgMap.let { img ->
                    img.apply {
                        // apply writes into the caller's imgMap itself, replacing any existing
                        // "json" entry. The map therefore still holds the ciphertext after the
                        // call, and its other entries go out unencrypted beside it.
                        put("json", it)
                    }.let { data ->
                        KLog.e("getNoLogBody#", "data------ ")
                        RequestBody.create(TYPE_JSON, Gson2Util.toJson(data)).also { body ->
                            KLog.e("getNoLogBody#", "body------ ")
                        }
                    }
                }
            }

    /**
     * 结构为数组的json字符串取第一个元素
     */
    @JvmStatic
    fun strGetFirst(info: String?): String {
        KLog.i("PitStrGetFirst", info)
        // Null or empty input gives an empty string without any parsing.
        return if (StringUtil.isEmpty(info)) {
            ""
        } else {
            val ja = JSON.parseArray(info)
            // An empty array such as "[]" also gives an empty string.
            if ((ja?.size ?: 0) > 0) {
                // Objects and arrays are serialized back to JSON text, so "[{\"k\":1}]" yields
                // {"k":1}. Any other element goes through toString, so "[\"a\",1]" yields a and
                // "[null]" yields null.
                if (ja?.get(0) is JSONObject) {
                    ja.getJSONObject(0).toJSONString()
                } else if (ja?.get(0) is JSONArray) {
                    ja.getJSONArray(0).toJSONString()
                } else {
                    ja?.get(0).toString()
                }
            } else {
                ""
            }
        }
    }
}
