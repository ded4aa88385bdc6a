/*
 * Reads two string flags from GlobalConfig; each is true only when it equals the exact text
 * "true".
 */
package com.dordatec.common.ktx

import com.dordatec.common.deploy.GlobalConfig

fun globalAppleSwitch(): Boolean {
    return GlobalConfig.CAN_USE_APPLE == "true"
}

fun globalSvSwitch(): Boolean {
    return GlobalConfig.CAN_USE_SV == "true"
}
