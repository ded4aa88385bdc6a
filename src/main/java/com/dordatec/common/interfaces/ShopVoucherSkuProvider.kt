/*
 * ARouter service contract that takes an MShopVoucherInfo bean and returns no result.
 */
package com.dordatec.common.interfaces

import com.alibaba.android.arouter.facade.template.IProvider
import com.dordatec.common.bean.MShopVoucherInfo

interface ShopVoucherSkuProvider:IProvider{
    fun doSkuShow(bean: MShopVoucherInfo)
}
