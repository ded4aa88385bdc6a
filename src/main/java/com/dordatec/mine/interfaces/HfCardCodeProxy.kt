/*
 * Bridges the common HfCardCodeProvider interface to RechargeCodePopup, so callers outside this
 * module can open the recharge code popup over whichever activity is on top when show is called.
 */
package com.dordatec.mine.interfaces

import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.dordatec.common.interfaces.HfCardCodeProvider
import com.dordatec.mine.adpay.RechargeCodePopup
import com.lxj.xpopup.interfaces.SimpleCallback

class HfCardCodeProxy : HfCardCodeProvider {
    override fun init(context: Context?) {

    }

    override fun show(
        modeType: Int,
        orderNo: String,
        money: String,
        bankTel: String,
        popupBack: SimpleCallback,
        callback: (Boolean) -> Unit
    ) {

        RechargeCodePopup.load(
            ActivityUtils.getTopActivity(),
            modeType,
            orderNo,
            money,
            bankTel,
            popupBack
        ) {

            // The popup's Boolean result goes back to the caller unchanged.
            callback(it)
        }
    }
}
