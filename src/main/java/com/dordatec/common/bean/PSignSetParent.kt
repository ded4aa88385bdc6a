package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 *    description : 签约设置
 */
data class PSignSetParent(@SerializedName(value = "data") val data: PSignSetData? = PSignSetData())
