/*
 * ARouter service contract that hands an AppUpdateBean to doUpdate and returns no result.
 */
package com.dordatec.common.interfaces

import com.alibaba.android.arouter.facade.template.IProvider
import com.dordatec.common.bean.AppUpdateBean

interface UpdateProvider : IProvider {

    fun doUpdate(bean: AppUpdateBean)
}
