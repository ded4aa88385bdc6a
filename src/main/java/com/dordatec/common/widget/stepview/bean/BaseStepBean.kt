package com.dordatec.common.widget.stepview.bean

import com.dordatec.common.widget.stepview.TimeLineState

/** One step of a timeline: its title, its time text and its state. */
data class BaseStepBean(
    val statusName: String,
    val orderlDate: String,
    val state: TimeLineState
)
