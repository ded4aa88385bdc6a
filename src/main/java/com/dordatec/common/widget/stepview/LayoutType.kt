package com.dordatec.common.widget.stepview

/** Where the texts go; RIGHT = line on the left, texts on the right (the only layout drawn). */
enum class LayoutType {
    RIGHT
}
