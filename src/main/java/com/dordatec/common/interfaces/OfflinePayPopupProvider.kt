/*
 * ARouter service contract that shows an offline payment popup over an Activity for a QR string
 * and returns the chosen PayTypeEnum.
 */
package com.dordatec.common.interfaces

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.dordatec.common.em.PayTypeEnum
import com.lxj.xpopup.interfaces.SimpleCallback

interface OfflinePayPopupProvider : IProvider {

    fun show(
        context: Activity,
        qrString :String,
        listener : SimpleCallback,
        goneType: MutableList<PayTypeEnum> = mutableListOf(PayTypeEnum.PAY_ALI, PayTypeEnum.PAY_WX, PayTypeEnum.PAY_BALANCE),
        callBack: ((PayTypeEnum) -> Unit)
    )
}
