/*
 * Implements YsCardCodeProvider by opening YsCardCodePopup over the current top activity with the
 * order number, amount and selected bank bean, then relaying the popup's Boolean result to the
 * caller.
 */
package com.dordatec.mine.interfaces

import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.dordatec.common.bean.YsMyBankListBean
import com.dordatec.common.interfaces.YsCardCodeProvider
import com.dordatec.mine.ys.YsCardCodePopup
import com.lxj.xpopup.interfaces.SimpleCallback

class YsCardCodeProxy : YsCardCodeProvider {
    override fun init(context: Context?) {

    }

    override fun show(
            orderNo: String,
            money: String,
            bkBean: YsMyBankListBean,
            popupBack: SimpleCallback,
            callback: (Boolean) -> Unit
    ) {
        // popupBack is handed to the popup, so the caller also receives XPopup's show and dismiss
        // events.
        YsCardCodePopup.load(
            ActivityUtils.getTopActivity(),
            orderNo,
            money,
            bkBean,
            popupBack
        ) {
            callback(it)
        }
    }

}
