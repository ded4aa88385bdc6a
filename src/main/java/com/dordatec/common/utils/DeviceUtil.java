/*
 * Thin wrapper that returns utilcode's DeviceUtils.getUniqueDeviceId as this app's device id.
 */
package com.dordatec.common.utils;

import com.blankj.utilcode.util.DeviceUtils;

public class DeviceUtil {

    /**
     * A device id that stays the same across launches (kept by utilcode once generated).
     */
    public static String getOnlyID() {
        return DeviceUtils.getUniqueDeviceId();
    }
}
