/*
 * Holds build switches and opens the user and privacy agreement pages. Both open through
 * RouteUtil.forwardPcWebs, with no context and the agreement's page code.
 */
package com.dordatec.common.deploy

import com.dordatec.common.utils.route.RouteUtil

object Constants {

    object SECRET {
        /** Release build: production mini program (false: trial version). */
        const val IS_PRODUCT = true
    }

    /** PcWebActivity page codes of the agreements. */
    private const val WEB_PRIVACY = 15
    private const val WEB_REGISTER = 16

    /** 用户(注册)协议 */
    fun goLinkRegister() {
        RouteUtil.forwardPcWebs(null, WEB_REGISTER)
    }

    /** 隐私协议 */
    fun goLinkPrivacy() {
        RouteUtil.forwardPcWebs(null, WEB_PRIVACY)
    }
}
