/*
 * ARouter service contract whose doVipDeal takes isHideBottom and signals completion through
 * callback.
 */
package com.dordatec.common.interfaces

import com.alibaba.android.arouter.facade.template.IProvider

interface StoreVipDealProvider:IProvider{
    fun doVipDeal(isHideBottom:Boolean,callback:()->Unit)
}
