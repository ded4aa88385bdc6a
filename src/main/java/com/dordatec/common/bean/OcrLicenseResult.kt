package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Each key maps to a nested type defaulting to an empty instance, so absent keys need no null
 * check; explicit JSON nulls still do.
 */
data class OcrLicenseResult(
    @SerializedName("单位名称")
    val 单位名称: 单位名称? = 单位名称(),
    @SerializedName("地址")
    val 地址: 地址? = 地址(),
    @SerializedName("成立日期")
    val 成立日期: 成立日期? = 成立日期(),
    @SerializedName("有效期")
    val 有效期: 有效期? = 有效期(),
    @SerializedName("核准日期")
    val 核准日期: 核准日期? = 核准日期(),
    @SerializedName("法人")
    val 法人: 法人? = 法人(),
    @SerializedName("注册资本")
    val 注册资本: 注册资本? = 注册资本(),
    @SerializedName("社会信用代码")
    val 社会信用代码: 社会信用代码? = 社会信用代码(),
    @SerializedName("类型")
    val 类型: 类型? = 类型(),
    @SerializedName("组成形式")
    val 组成形式: 组成形式? = 组成形式(),
    @SerializedName("经营范围")
    val 经营范围: 经营范围? = 经营范围(),
    @SerializedName("证件编号")
    val 证件编号: 证件编号? = 证件编号()
)
