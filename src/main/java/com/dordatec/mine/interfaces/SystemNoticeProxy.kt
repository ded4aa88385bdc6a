/*
 * Implements CommonPopupProvider by opening SystemNoticePopup over the current top activity and
 * passing the popup's Boolean result back through callback.
 */
package com.dordatec.mine.interfaces

import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.dordatec.common.interfaces.CommonPopupProvider
import com.dordatec.mine.ui.notice.SystemNoticePopup
import com.lxj.xpopup.interfaces.SimpleCallback

class SystemNoticeProxy : CommonPopupProvider {
    override fun init(context: Context?) {

    }

    override fun show(popupBack: SimpleCallback, callback: (Boolean) -> Unit) {

        SystemNoticePopup.load(ActivityUtils.getTopActivity()) {
            callback(it)
        }
    }
}
