/*
 * Maps the all-area label to an empty string, other names unchanged.
 */
package com.dordatec.common.ktx

const val ALL_AREA_NAME = "全区"
val String.sBAreaName: String
    inline get() {
        return if (this == ALL_AREA_NAME) {
            ""
        } else {
            this
        }
    }
