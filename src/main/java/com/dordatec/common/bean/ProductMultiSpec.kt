/*
 * Serializable Gson model holding nullable spec_attr and spec_list lists, each left null when its
 * key is absent.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProductMultiSpec(
    @SerializedName("spec_attr")
    val specAttr: List<SpecAttr>? = null,
    @SerializedName("spec_list")
    val specList: List<Spec>? = null
):Serializable
