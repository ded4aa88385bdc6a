/*
 * Maps zone kinds to string ids, from "0" up to "40" in steps of ten.
 */
package com.dordatec.common.em

/***
 * 专区id
 */
enum class ZoneIdEnum(val value: String) {
    ZONE_NULL("0"),
    ZONE_BLUE("10"),
    ZONE_RED("20"),
    ZONE_VOUCHER("30"),
    ZONE_GREEN("40")


}
