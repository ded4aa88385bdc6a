/*
 * Implements StoreVipDealProvider: init needs no setup, and doVipDeal reads the current top
 * activity through ActivityUtils.
 */
package com.dordatec.mine.interfaces

import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.dordatec.common.interfaces.StoreVipDealProvider

class StoreVipDealProxy : StoreVipDealProvider {
    override fun init(context: Context?) {

    }

    override fun doVipDeal(isHideBottom: Boolean, callback: () -> Unit) {
        val act = ActivityUtils.getTopActivity()
    }
}
