package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import com.dordatec.common.em.YsCardCodeEnum
import java.io.Serializable

/**
 *  我的银行卡列表  二级数据
 */
data class PMyBankListChild(
    @SerializedName("modeType")
    var modeType: Int = YsCardCodeEnum.YS_SHOP.value,
    //bank_abbr
    @SerializedName("bank_abbr")
    val bankAbbr: String? = "",
    //bank_code
    @SerializedName("bank_code")
    val bankCode: String? = "",
    //bank_name
    @SerializedName("bank_name")
    val bankName: String? = "",
    //card_id
    @SerializedName("card_id")
    val cardId: String? = "",

    @SerializedName("create_time")
    val createTime: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("tel_no")
    val telNo: String? = "",
    @SerializedName("user_id")
    val userId: String? = ""
) : Serializable
