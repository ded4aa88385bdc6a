/*
 * ARouter service contract that shows a common popup, giving a Boolean result and popup events
 * through popupBack.
 */
package com.dordatec.common.interfaces

import com.alibaba.android.arouter.facade.template.IProvider
import com.lxj.xpopup.interfaces.SimpleCallback

interface CommonPopupProvider : IProvider {

    fun show(
        popupBack: SimpleCallback = SimpleCallback(),
        callback: (Boolean) -> Unit
    )
}
