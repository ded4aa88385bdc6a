/*
 * Holds one company record as Gson maps it to and from JSON: license, identity card, bank account,
 * shop photos, contact details, key strings and category codes, all as flat immutable properties.
 * Each JSON key matches its property name through an explicit SerializedName, except the two app
 * identifiers at the end. Several photo fields have a companion Message field, and several code
 * fields have a companion Content field. The class has no behaviour of its own: Gson fills it, and
 * the caller reads the properties.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class. Gson uses that constructor, which means a key missing from the JSON keeps its default: an
 * empty string, or 0 for bankAcctType and merType. An explicit JSON null still sets the property
 * to null, so callers must handle null as well as empty. For the last two properties, reading
 * accepts either the value name or the alternate name; if both keys appear, the one that comes
 * later in the JSON wins. Writing always uses the value name, so wxPubId is written as "mWxPubId".
 */
data class AuditStateCompany(
    @SerializedName("accountOpenCertificate")
    val accountOpenCertificate: String? = "",
    @SerializedName("alipayCategory")
    val alipayCategory: String? = "",

    @SerializedName("bankCardNo")
    val bankCardNo: String? = "",
    @SerializedName("bankCardPhoto")
    val bankCardPhoto: String? = "",
    @SerializedName("bankAcctType")
    val bankAcctType: Int? = 0,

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
    @SerializedName("regAddr")
    val regAddr: String? = "",

    @SerializedName("creditCode")
    val creditCode: String? = "",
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
    @SerializedName("idCardEndBackMessage")
    val idCardEndBackMessage: String? = "",

    @SerializedName("idCardEndDate")
    val idCardEndDate: String? = "",
    @SerializedName("idCardPositive")
    val idCardPositive: String? = "",
    @SerializedName("idCardPositiveMessage")
    val idCardPositiveMessage: String? = "",
    @SerializedName("idCardStartDate")
    val idCardStartDate: String? = "",

    @SerializedName("indoorPhoto1")
    val indoorPhoto1: String? = "",
    @SerializedName("indoorPhoto2")
    val indoorPhoto2: String? = "",
    @SerializedName("licenseEndDate")
    val licenseEndDate: String? = "",

    @SerializedName("licenseName")
    val licenseName: String? = "",
    @SerializedName("licensePhoto")
    val licensePhoto: String? = "",
    @SerializedName("licensePhotoMessage")
    val licensePhotoMessage: String? = "",

    @SerializedName("licenseStartDate")
    val licenseStartDate: String? = "",
    @SerializedName("merAbbreviation")
    val merAbbreviation: String? = "",
    @SerializedName("merType")
    val merType: Int? = 0,

    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("modifyTime")
    val modifyTime: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("bankName")
    val bankName: String? = "",
    @SerializedName("openBank")
    val openBank: String? = "",

    @SerializedName("openLicensePhoto")
    val openLicensePhoto: String? = "",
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

    @SerializedName(value = "wxLiteId", alternate = ["wxLiteAppid"]) // 使用 alternate 属性
    val wxLiteId: String? = "",

    @SerializedName(value = "mWxPubId", alternate = ["wxPubAppid"])  // 使用 alternate 属性
    val wxPubId: String? = ""
)
