package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Property names match the JSON keys exactly. Each absent key still yields an empty field object,
 * but an explicit JSON null overrides that default, so callers must null-check.
 */
data class WordsResult(
    @SerializedName("住址")
    val 住址: ResidenceAddressField? = ResidenceAddressField(),
    @SerializedName("公民身份号码")
    val 公民身份号码: CitizenIdNumberField? = CitizenIdNumberField(),
    @SerializedName("出生")
    val 出生: BirthDateField? = BirthDateField(),
    @SerializedName("姓名")
    val 姓名: NameField? = NameField(),
    @SerializedName("性别")
    val 性别: GenderField? = GenderField(),
    @SerializedName("民族")
    val 民族: EthnicityField? = EthnicityField(),
    @SerializedName("失效日期")
    val 失效日期: ExpiryDateField? = ExpiryDateField(),
    @SerializedName("签发日期")
    val 签发日期: IssueDateField? = IssueDateField(),
    @SerializedName("签发机关")
    val 签发机关: IssuingAuthorityField? = IssuingAuthorityField()
)
