/*
 * Implements BindWxProvider for the common module: init needs no setup, and doBindWx reads the
 * current top activity through ActivityUtils.
 */
package com.dordatec.mine.interfaces

import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.dordatec.common.interfaces.BindWxProvider

class BindWxProxy : BindWxProvider {
    override fun init(context: Context?) {

    }

    override fun doBindWx(callback: () -> Unit) {
        val top = ActivityUtils.getTopActivity()
    }
}
