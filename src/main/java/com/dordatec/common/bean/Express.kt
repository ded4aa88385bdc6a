/*
 * Gson-mapped record of one express entry, every field kept as a nullable string from the JSON.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case keys to camelCase properties; absent keys stay null, and sort and
 * the times stay unparsed strings.
 */
data class Express(@SerializedName("app_id")
                   val appId: String? = null,
                   @SerializedName("create_time")
                   val createTime: String? = null,
                   @SerializedName("express_code")
                   val expressCode: String? = null,
                   @SerializedName("express_id")
                   val expressId: String? = null,
                   @SerializedName("express_name")
                   val expressName: String? = null,
                   @SerializedName("sort")
                   val sort: String? = null,
                   @SerializedName("update_time")
                   val updateTime: String? = null)
