package com.dordatec.common.widget.stepview

/** State of one step: done, the current one, or not reached. */
enum class TimeLineState {
    ACTIVE, CURRENT, INACTIVE
}
