package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/*
电影顶层列表实体数据
 */
data class MVCinemaTopBean(
    @SerializedName("isCheck") var isCheck: Boolean? = false,
    @SerializedName("cast") val cast: String?="",
    @SerializedName("director") val director: String? = "",
    @SerializedName("duration") val duration: String?="",
    @SerializedName("filmId") val filmId: String?="",
    @SerializedName("filmTypes") val filmTypes: String?="",
    @SerializedName("grade") val grade: String?="",
    @SerializedName("intro") val intro: String?="",
    @SerializedName("language") val language: String?="",
    @SerializedName("name") val name: String?="",
    @SerializedName("pic") val pic: String?="",
    @SerializedName("publishDate") val publishDate: String?="",
    @SerializedName("showStatus") val showStatus: String?="",
    @SerializedName("versionTypes") val versionTypes: String?="" ) : Serializable
