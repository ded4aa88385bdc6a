/*
 * ARouter service contract that shows a bank-card verification popup for an order, amount and bank
 * phone, and returns a Boolean result through callback.
 */
package com.dordatec.common.interfaces

import com.alibaba.android.arouter.facade.template.IProvider
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 汇付银行卡鉴权
 */
interface HfCardCodeProvider : IProvider {

    fun show(
        modeType : Int,
        orderNo: String,
        money: String,
        bankTel : String,
        popupBack: SimpleCallback = SimpleCallback(),
        callback: (Boolean) -> Unit
    )
}
