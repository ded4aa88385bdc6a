/*
 * Holds a login response; user_code keeps its JSON spelling as the property name, while user_id
 * becomes userId.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class LLoginBean(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("user_code")
    val user_code: String? = null,
    @SerializedName("user_id")
    val userId: String? = null
)
