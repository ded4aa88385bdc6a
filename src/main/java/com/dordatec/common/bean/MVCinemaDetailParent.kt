/*
 * Gson model of cinema detail, holding lists of films, schedule entries and show-date strings.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Keys that are absent keep the empty-list defaults, but an explicit JSON null still sets null.
 */
data class MVCinemaDetailParent(
        @SerializedName("appleCinemaFilms")
        val appleCinemaFilms: List<MVCinemaTopBean>? = arrayListOf(),

        @SerializedName("appleCinemaScheduleDtos")
        val appleCinemaScheduleDtos: List<MVCinemaScheduleDto>? = arrayListOf(),

        @SerializedName("appleShowDates")
        val appleShowDates: List<String>? = arrayListOf()
)
