/*
 * ARouter service contract that shows a bank-card verification popup for an order, an amount and a
 * YsMyBankListBean card, and reports a Boolean result through callback.
 */
package com.dordatec.common.interfaces

import com.alibaba.android.arouter.facade.template.IProvider
import com.dordatec.common.bean.YsMyBankListBean
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 银盛银行卡鉴权
 */
interface YsCardCodeProvider : IProvider {

    fun show(
        orderNo: String,
        money: String,
        bkBean: YsMyBankListBean,
        popupBack: SimpleCallback = SimpleCallback(),
        callback: (Boolean) -> Unit
    )
}
