/*
 * Wraps the identity object so Gson can read a nested identity key.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

data class DgWdAccountParent(
    @SerializedName("identity")
    val identity: DgWdAccountIdentity? = null
)
