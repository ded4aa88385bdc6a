/*
 * Implements OfflinePayPopupProvider by handing every show call to OfflinePayDialog.load, using
 * the caller's own activity rather than looking up the top one.
 */
package com.dordatec.mine.interfaces

import android.app.Activity
import android.content.Context

import com.dordatec.common.em.PayTypeEnum
import com.dordatec.common.interfaces.OfflinePayPopupProvider
import com.dordatec.mine.hhs.rc.OfflinePayDialog
import com.lxj.xpopup.interfaces.SimpleCallback

class OfflinePayPopupProxy : OfflinePayPopupProvider {
    override fun init(context: Context?) {

    }

    override fun show(
        context: Activity,
        qrString: String,
        listener: SimpleCallback,
        goneType: MutableList<PayTypeEnum>,
        callBack: (PayTypeEnum) -> Unit
    ) {
        // All arguments, including goneType and callBack, pass through untouched, so the chosen
        // PayTypeEnum comes straight from the dialog.
        OfflinePayDialog.load(context, qrString, listener, goneType, callBack)
    }
}
