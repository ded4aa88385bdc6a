/*
 * Describes one film entry read from JSON and marked Serializable so the whole object can go
 * through Java serialization.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike the other beans, fields default to empty strings, yet stay nullable, so an explicit JSON
 * null still stores null; every field is a String, which keeps the class serializable.
 */
data class MovieHotBean (
    @SerializedName("cast")
    val cast: String? = "",
    @SerializedName("director")
    val director: String? = "",
    @SerializedName("duration")
    val duration: String? = "",
    @SerializedName("filmId")
    val filmId: String? = "",
    @SerializedName("filmTypes")
    val filmTypes: String? = "",
    @SerializedName("grade")
    val grade: String? = "",
    @SerializedName("intro")
    val intro: String? = "",
    @SerializedName("language")
    val language: String? = "",
    @SerializedName("like")
    val like: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("pic")
    val pic: String? = "",
    @SerializedName("publishDate")
    val publishDate: String? = "",
    @SerializedName("showStatus")
    val showStatus: String? = "",
    @SerializedName("versionTypes")
    val versionTypes: String? = ""
) : Serializable
