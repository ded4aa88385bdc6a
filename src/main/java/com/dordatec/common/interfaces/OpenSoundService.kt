/*
 * ARouter service contract whose doOpen reports completion through a no-argument callback.
 */
package com.dordatec.common.interfaces

import com.alibaba.android.arouter.facade.template.IProvider

interface OpenSoundService:IProvider{
    fun doOpen(callback:()->Unit)
}
