/*
 * ARouter service contract for binding WeChat, reporting completion through callback.
 */
package com.dordatec.common.interfaces

import com.alibaba.android.arouter.facade.template.IProvider

interface BindWxProvider:IProvider{
    fun doBindWx(callback:()->Unit)
}
