/*
 * Reports whether the app may post notifications, and opens the system settings screens where the
 * user can turn them on. The check picks a path by API level: from Android 8.0 it uses reflection
 * on the notification service, and below that on AppOpsManager. Both paths take the package name
 * and uid from the context passed in. The two navigation methods instead use the global
 * CommonAppContext.sInstance and add FLAG_ACTIVITY_NEW_TASK to the intents they start.
 */
package com.dordatec.common.utils;

import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.dordatec.common.deploy.CommonAppContext;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotifyCheckUtil {
    /**
     * Names of the AppOpsManager method and field that isEnabledV19 looks up by reflection.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * 判断通知权限是否开启
     * @param context
     * @return true 为开启, false为关闭
     */
    public static boolean isNotifyEnabled(Context context){

        // VERSION_CODES.O is API 26, so API 26 and up use the notification-service check and all
        // lower levels use the app-ops check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            return isEnableV26(context);
        }else {
            return isEnabledV19(context);
        }
    }

    private static boolean isEnabledV19(Context context){
        AppOpsManager mAppOps  = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            // The op code is a static field, so get ignores its argument. Its value is passed to
            // checkOpNoThrow as the first int, followed by the uid and the package name.
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            int value = (int)opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled. Any other mode, or any reflection failure
            // caught below, returns false.
            return ((int)checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private static boolean isEnableV26(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        // Starts as true, so if any reflective step throws, the empty catch leaves notifications
        // reported as enabled. This is the opposite default from isEnabledV19.
        boolean res = true;
        try {
            NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

            Method mGetMethod = mNotificationManager
                    .getClass()
                    .getDeclaredMethod("getService");
            // getDeclaredMethod can find non-public members, and setAccessible lets invoke call
            // them.
            mGetMethod.setAccessible(true);
            Object mService = mGetMethod.invoke(mNotificationManager);

            Method isMethod =  mService
                    .getClass()
                    .getDeclaredMethod("areNotificationsEnabledForPackage", String.class, int.class);

            isMethod.setAccessible(true);
            res = (boolean) isMethod.invoke(mService, pkg, uid);

        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Looks up one fixed channel ID and treats IMPORTANCE_NONE as disabled and any other
     * importance as enabled.
     */
    private static boolean isEnableV26Hor(Context context){
        INotificationUtils iNotificationUtils = new INotificationUtils(context);
        NotificationChannel channel = iNotificationUtils.getManager().getNotificationChannel("call_ShanDui_Channel_3");
        Logger.e("isEnableV26Hor channel is null = "+(channel==null));
        Logger.e("isEnableV26Hor channel getImportance = "+channel.getImportance());
        if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE){
            return false;
        }else{
            return true;
        }
    }

    /**
     * 跳转至应用管理页面
     */
    public static void goNotifyIntent() {
        Intent intent = new Intent();
        // On API 26 and up, opens the app's details page through a package URI. Below that, it
        // opens the app-notification settings action with the package name and uid passed as
        // extras.
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package",
                    CommonAppContext.sInstance.getPackageName(), null));
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", CommonAppContext.sInstance.getPackageName());
            intent.putExtra("app_uid", CommonAppContext.sInstance.getApplicationInfo().uid);
        }
        CommonAppContext.sInstance.startActivity(intent);
    }

    /**
     * 跳转至设置-通知管理页面
     */
    public static void goNotifyChanelIntent() {
        INotificationUtils iNotificationUtils = new INotificationUtils(CommonAppContext.sInstance,true);
        // Opens the settings page for a single channel, the same fixed channel ID that
        // isEnableV26Hor reads. EXTRA_APP_PACKAGE and EXTRA_CHANNEL_ID tell Settings which app and
        // which channel to show.
        Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, CommonAppContext.sInstance.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, "call_ShanDui_Channel_3");
        CommonAppContext.sInstance.startActivity(intent);
    }

}
