/*
 * Holds one audit-state record for an individual as Gson maps it from JSON, with each key bound to
 * a property through SerializedName. Every property is a nullable String, so ids, dates, photo
 * references and category codes all arrive as text, and nothing here parses or checks them. The
 * Content and Message properties are separate keys that sit beside their code or photo properties,
 * and nothing in the class links the two.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor that Gson can use,
 * so a key absent from the JSON keeps the empty string while an explicit JSON null stores null;
 * callers must handle both. When reading, the last two properties also accept the alternate keys
 * wxLiteAppid and wxPubAppid, but they are written back as wxLiteId and mWxPubId, so the property
 * name wxPubId never appears in the JSON.
 */
data class AuditStateIndividual(
    @SerializedName("alipayCategory")
    val alipayCategory: String? = "",
    @SerializedName("bankCardNo")
    val bankCardNo: String? = "",
    @SerializedName("bankCardPhoto")
    val bankCardPhoto: String? = "",
    @SerializedName("bankCardPhotoMessage")
    val bankCardPhotoMessage: String? = "",
    @SerializedName("bankCity")
    val bankCity: String? = "",
    @SerializedName("bankProvince")
    val bankProvince: String? = "",
    @SerializedName("businessAddress")
    val businessAddress: String? = "",
    @SerializedName("businessArea")
    val businessArea: String? = "",
    @SerializedName("businessCity")
    val businessCity: String? = "",
    @SerializedName("businessProvince")
    val businessProvince: String? = "",
    @SerializedName("clsId")
    val clsId: String? = "",
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("customerEmail")
    val customerEmail: String? = "",
    @SerializedName("doorPhoto")
    val doorPhoto: String? = "",
    @SerializedName("doorPhotoMessage")
    val doorPhotoMessage: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("idCard")
    val idCard: String? = "",
    @SerializedName("idCardEndBack")
    val idCardEndBack: String? = "",
    @SerializedName("idCardEndDate")
    val idCardEndDate: String? = "",
    @SerializedName("idCardPositive")
    val idCardPositive: String? = "",
    @SerializedName("idCardPositiveMessage")
    val idCardPositiveMessage: String? = "",
    @SerializedName("idCardStartDate")
    val idCardStartDate: String? = "",
    @SerializedName("merAbbreviation")
    val merAbbreviation: String? = "",
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("modifyTime")
    val modifyTime: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("openBank")
    val openBank: String? = "",
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("rsaPrivateKey")
    val rsaPrivateKey: String? = "",
    @SerializedName("rsaPublicKey")
    val rsaPublicKey: String? = "",
    @SerializedName("uid")
    val uid: String? = "",
    @SerializedName("wxCategory")
    val wxCategory: String? = "",
    @SerializedName("wxCategoryContent")
    val wxCategoryContent: String? = "",

    @SerializedName("alipayCategoryContent")
    val alipayCategoryContent: String? = "",
    @SerializedName("clsIdContent")
    val clsIdContent: String? = "",
    @SerializedName("bankCityContent")
    val bankCityContent: String? = "",
    @SerializedName("businessAreaContent")
    val businessAreaContent: String? = "",
    @SerializedName("openBankContent")
    val openBankContent: String? = "",

    @SerializedName(value="wxLiteId",alternate = ["wxLiteAppid"])
    val wxLiteId: String? = "",
    @SerializedName(value="mWxPubId",alternate = ["wxPubAppid"])
    val wxPubId: String? = "",
)
