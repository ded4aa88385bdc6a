/*
 * Holds one page of a team listing read from JSON by Gson: team and agent totals and money figures
 * kept as strings, plus page counters and the PTeamListBean rows.
 */
package com.dordatec.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin provides a no-argument constructor and Gson leaves
 * missing keys at these defaults; an explicit JSON null still gives null.
 */
data class PTeamListParent(
    @SerializedName("max_team_money")
    val maxTeamMoney: String? = null,
    @SerializedName("min_team_money")
    val minTeamMoney: String? = null,
    @SerializedName("money_total")
    val moneyTotal: String? = null,
    @SerializedName("agent_total")
    val agentTotal: String? = null,
    @SerializedName("team_total")
    val teamTotal: String? = null,
    @SerializedName("team_money")
    val teamMoney: String? = null,
    @SerializedName("current_page")
    val currentPage: Int? = 0,
    @SerializedName("data")
    val data: List<PTeamListBean>? = mutableListOf(),
    @SerializedName("last_page")
    val lastPage: Int? = 0,
    @SerializedName("per_page")
    val perPage: Int? = 0,
    @SerializedName("total")
    val total: Int? = 0
)
