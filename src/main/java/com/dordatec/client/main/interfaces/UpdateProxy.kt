/*
 * Implements UpdateProvider by passing an AppUpdateBean to UpdateUtil's download on the top
 * activity, with null fields replaced by empty strings or zero.
 */
package com.dordatec.client.main.interfaces

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.dordatec.client.main.utils.UpdateUtil
import com.dordatec.common.bean.AppUpdateBean
import com.dordatec.common.interfaces.UpdateProvider

/**
 * 升级
 */
class UpdateProxy : UpdateProvider {
    override fun doUpdate(bean: AppUpdateBean) {
        bean.apply {
            val updateVersion = versionCode
            // apkUrl fills both URL arguments. A null or non-integer versionCode becomes 0, and
            // only isForce equal to "1" after trimming forces the update, so " 1" counts but
            // "true" does not.
            UpdateUtil.instance.initDownload(
                ActivityUtils.getTopActivity(),
                "版本更新",
                remark ?: "",
                apkUrl ?: "",
                apkUrl ?: "",
                updateVersion?.toIntOrNull() ?: 0,
                versionName ?: "",
                isForce?.trim() == "1"
            )
        }
    }

    /**
     * Needs no setup, so it does nothing.
     */
    override fun init(context: Context?) {

    }
}
