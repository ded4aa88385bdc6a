/*
 * Opens the detail route, passing the record as M_BEAN in the bundle.
 */
package com.dordatec.mine.ui.hatch

import androidx.core.os.bundleOf
import com.dordatec.common.bean.HatchAfootData
import com.dordatec.common.utils.route.RouteUtil

object HatchHelper {

    fun showHatchDetail(bean:HatchAfootData) {
        RouteUtil.forward("/mine/HatchDetailActivity", bundleOf("M_BEAN" to bean))
    }
}
