package com.dordatec.common.widget.stepview

/** How the steps are shown; TIMELINE = a vertical list with the line beside the texts. */
enum class OrientationShowType {
    TIMELINE
}
