/*
 * Builds and posts Android notifications, keeping optional settings in fields that the chained
 * setters fill and that the send methods read. Each send picks a builder by API level: on 26 and
 * up a platform Notification.Builder tied to one of two fixed channels, below that a
 * NotificationCompat.Builder. The built notification then gets any extra flag bits and goes to the
 * cached NotificationManager. The constructors register a channel first, the default one or the
 * call one, so it exists before anything is posted on it. The X methods form a call path with high
 * priority, a ringtone-sounding channel and a full-screen intent.
 */
package com.dordatec.common.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.orhanobut.logger.Logger;

/**
 * Wraps the given context, so getSystemService and getApplicationContext below resolve through it.
 */
public class INotificationUtils extends ContextWrapper {
    /**
     * The system keys a channel by its ID and keeps an existing channel's settings when it is
     * created again with the same ID, so changes to the channel setup below reach installed apps
     * only under a new ID.
     */
    public static final String CHANNEL_ID = "default_ShanDui_Channel_3";
    private static final String CHANNEL_NAME = "Default_Channel_ShanDui_3";
    public static final String CHANNEL_ID_CALL = "call_ShanDui_Channel_3";
    private static final String CHANNEL_NAME_CALL = "call_Channel_ShanDui_3";
    /**
     * Builder settings shared by every send on this instance; they persist between sends until a
     * setter changes them, so set them before sending.
     */
    private boolean ongoing = false;
    private RemoteViews remoteViews = null;
    private PendingIntent intent = null;
    private String ticker = "";
    /**
     * Zero equals Notification.PRIORITY_DEFAULT.
     */
    private int priority = 0;
    private boolean onlyAlertOnce = false;
    /**
     * Zero means unset, and the builder then keeps its own timestamp.
     */
    private long when = 0;
    private Uri sound = null;
    /**
     * Zero means unset, so no DEFAULT_* bits are applied.
     */
    private int defaults = 0;
    /**
     * Read only by getChannelNotification.
     */
    private long[] pattern = null;
    /**
     * Extra Notification.flags bits ORed into each built notification.
     */
    private int[] flags;
    private NotificationManager mManager;

    /**
     * Registers the default channel on API 26+ so that sendNotification and getNotification, which
     * post on CHANNEL_ID there, have a channel to go to.
     */
    public INotificationUtils(Context base) {
        super(base);
        if (Build.VERSION.SDK_INT >= 26) {
            /**创建渠道*/
            createNotificationChannel();
        }
    }

    /**
     * Registers only the call channel, which sendNotificationX posts on for API 26+.
     */
    public INotificationUtils(Context context, boolean isCall){
        super(context);
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannelP();
        }
    }

    @TargetApi(26)
    private void createNotificationChannel() {
        // High importance lets the notification peek on screen; VISIBILITY_SECRET hides it on the
        // lock screen. The vibration pattern below, {100, 100}, waits 100 ms and then vibrates for
        // 100 ms.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.canBypassDnd();
        notificationChannel.enableLights(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.canShowBadge();
        //是否允许震动
        notificationChannel.enableVibration(true);
        //获取系统通知响铃声音配置
        notificationChannel.getAudioAttributes();
        //获取通知取到组
        notificationChannel.getGroup();
        notificationChannel.setBypassDnd(true);
        //设置可绕过，请勿打扰模式
        notificationChannel.setVibrationPattern(new long[]{100, 100});
        //设置震动模式
        notificationChannel.shouldShowLights();
        //是否会闪光
        getManager().createNotificationChannel(notificationChannel);
    }

    @TargetApi(26)
    private void createNotificationChannelP() {
        // Same setup as the default channel, but with a longer vibration pattern and the default
        // ringtone as its sound.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID_CALL,
                CHANNEL_NAME_CALL, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.canBypassDnd();
        notificationChannel.enableLights(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.canShowBadge();
        //是否允许震动
        notificationChannel.enableVibration(true);
        //获取系统通知响铃声音配置
        notificationChannel.getAudioAttributes();
        //获取通知取到组
        notificationChannel.getGroup();
        notificationChannel.setBypassDnd(true);
        //设置可绕过，请勿打扰模式
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        //设置震动模式
        notificationChannel.shouldShowLights();
        // Ringtone usage makes the channel sound play as a ringtone rather than as a plain
        // notification sound.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build();
        notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), audioAttributes);
        getManager().createNotificationChannel(notificationChannel);
    }


    /**
     * Fetched once and cached; posting, cancelling and channel creation all go through this
     * instance.
     */
    public NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    /**
     * cancelAll removes every notification this app has posted, not just those sent through this
     * instance.
     */
    public void clearNotification() {
        getManager().cancelAll();
    }

    /**
     * Builds the same notification as sendNotification without posting it and without a content
     * intent argument. On API 26+ the channelId argument is not read; the notification goes on
     * CHANNEL_ID.
     */
    public Notification getNotification(String title, String content, int icon, String channelId) {
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= 26) {
            notification = getChannelNotification(title, content, icon).build();
        } else {
            notification = getNotificationCompat(title, content, icon, channelId).build();
        }
        // Each flag is ORed in, e.g. setFlags(Notification.FLAG_INSISTENT,
        // Notification.FLAG_NO_CLEAR) adds both bits to what the builder produced.
        if (flags != null && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                notification.flags |= flags[i];
            }
        }
        return notification;
    }

    public void sendNotification(int id, String title, String content, int icon, String channelId) {
        // A null pendingIntent leaves the content intent set through setContentIntent in place.
        sendNotification(id, title, content, icon, null, channelId);
    }

    /***
     * 发送通知消息
     * @param id
     * @param title
     * @param content
     * @param icon
     * @param pendingIntent 根据设置的intent，跳转到指定的页面。
     */
    public void sendNotification(int id, String title, String content, int icon, PendingIntent pendingIntent, String channelId) {
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= 26) {
            notification = getChannelNotification(title, content, icon).build();
        } else {
            notification = getNotificationCompat(title, content, icon, channelId).build();
        }
        // Assigned after build, so a non-null pendingIntent replaces any content intent the
        // builder took from the intent field.
        if (pendingIntent != null) {
            notification.contentIntent = pendingIntent;
        }
        if (flags != null && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                notification.flags |= flags[i];
            }
        }

        // Posting again with the same id replaces the notification already shown under that id.
        getManager().notify(id, notification);
    }

    /**
     * Posts a full-screen, high-priority notification; on API 26+ it goes on the call channel with
     * CATEGORY_ALARM, below 26 it uses CATEGORY_CALL.
     */
    public void sendNotificationX(int id, String title, String content, int icon, PendingIntent pendingIntent, String channelId) {
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= 26) {
            Notification.Builder notice = getChannelNotificationX(title, content, icon);
            notice.setCategory(Notification.CATEGORY_ALARM);
            notice.setFullScreenIntent(pendingIntent, true);
            notification = notice.build();
        } else {
            NotificationCompat.Builder notice = getNotificationCompatX(title, content, icon, channelId);
            notice.setCategory(Notification.CATEGORY_CALL);
            // Replaces the full-screen intent that getNotificationCompatX may have taken from the
            // intent field.
            notice.setFullScreenIntent(pendingIntent, true);
            notification = notice.build();
        }
        if (flags != null && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                notification.flags |= flags[i];
            }
        }
        getManager().notify(id, notification);
    }

    public void sendNotificationCompat(int id, String title, String content, int icon, String channelId) {
        // Always uses the compat builder, so on API 26+ the channelId argument decides the channel
        // here.
        Notification notification = getNotificationCompat(title, content, icon, channelId).build();
        if (flags != null && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                notification.flags |= flags[i];
            }
        }
        getManager().notify(id, notification);
    }


    /**
     * On API 26+ the channel is taken from channelId; below 26 the builder has no channel.
     */
    private NotificationCompat.Builder getNotificationCompat(String title, String content, int icon, String channelId) {
        NotificationCompat.Builder notice;
        if (Build.VERSION.SDK_INT >= 26) {
            notice = new NotificationCompat.Builder(getApplicationContext(), channelId);
        } else {
            notice = new NotificationCompat.Builder(getApplicationContext());
            notice.setPriority(Notification.PRIORITY_DEFAULT);
        }
        notice.setContentTitle(title);
        notice.setContentText(content);
        notice.setSmallIcon(icon);
        // Applies the priority field on every API level.
        notice.setPriority(priority);
        notice.setOnlyAlertOnce(onlyAlertOnce);
        notice.setOngoing(ongoing);
        if (remoteViews != null) {
            notice.setContent(remoteViews);
        }
        if (intent != null) {
            notice.setContentIntent(intent);
        }
        // Null or empty ticker counts as unset.
        if (ticker != null && ticker.length() > 0) {
            notice.setTicker(ticker);
        }
        if (when != 0) {
            notice.setWhen(when);
        }
        if (sound != null) {
            notice.setSound(sound);
        }
        if (defaults != 0) {
            notice.setDefaults(defaults);
        }
        // Tapping the notification dismisses it.
        notice.setAutoCancel(true);
        return notice;
    }

    /**
     * Call variant: priority is fixed to high and every update alerts again. The intent field
     * becomes a full-screen intent rather than a content intent.
     */
    private NotificationCompat.Builder getNotificationCompatX(String title, String content, int icon, String channelId) {
        NotificationCompat.Builder notice;
        if (Build.VERSION.SDK_INT >= 26) {
            notice = new NotificationCompat.Builder(getApplicationContext(), channelId);
        } else {
            notice = new NotificationCompat.Builder(getApplicationContext());
            notice.setPriority(Notification.PRIORITY_HIGH);
        }
        notice.setContentTitle(title);
        notice.setContentText(content);
        notice.setSmallIcon(icon);
        notice.setPriority(Notification.PRIORITY_HIGH);
        notice.setOnlyAlertOnce(false);
        notice.setOngoing(ongoing);
        if (remoteViews != null) {
            notice.setContent(remoteViews);
        }
        if (intent != null) {
            notice.setFullScreenIntent(intent, true);
        }
        if (ticker != null && ticker.length() > 0) {
            notice.setTicker(ticker);
        }
        if (when != 0) {
            notice.setWhen(when);
        }
        if (sound != null) {
            notice.setSound(sound);
        }
        if (defaults != 0) {
            notice.setDefaults(defaults);
        }
        notice.setAutoCancel(true);
        return notice;
    }

    /**
     * Always posts on CHANNEL_ID. On API 26+ the system takes importance, sound and vibration from
     * the channel, so priority, sound, defaults and the vibration pattern set here do not change
     * how it alerts.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private Notification.Builder getChannelNotification(String title, String content, int icon) {
        Logger.e("INotificationUtils getChannelNotification ---------------");
        Notification.Builder notice = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setOngoing(ongoing)
                .setPriority(priority)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setAutoCancel(true);
        if (remoteViews != null) {
            notice.setContent(remoteViews);
        }
        if (intent != null) {
            notice.setContentIntent(intent);
        }
        if (ticker != null && ticker.length() > 0) {
            notice.setTicker(ticker);
        }
        if (when != 0) {
            notice.setWhen(when);
        }
        if (sound != null) {
            notice.setSound(sound);
        }
        if (defaults != 0) {
            notice.setDefaults(defaults);
        }
        // The only builder that reads the pattern set through setVibrate.
        if (pattern != null) {
            notice.setVibrate(pattern);
        }
        return notice;
    }

    /**
     * Posts on CHANNEL_ID_CALL and ignores the ongoing, priority, onlyAlertOnce, intent and
     * pattern fields; the caller adds the full-screen intent.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private Notification.Builder getChannelNotificationX(String title, String content, int icon) {
        Notification.Builder notice = new Notification.Builder(getApplicationContext(), CHANNEL_ID_CALL)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setOngoing(false)
                .setPriority(Notification.PRIORITY_HIGH)
                .setOnlyAlertOnce(false)
                .setAutoCancel(true);
        if (remoteViews != null) {
            notice.setContent(remoteViews);
        }
        if (ticker != null && ticker.length() > 0) {
            notice.setTicker(ticker);
        }
        if (when != 0) {
            notice.setWhen(when);
        }
        if (sound != null) {
            notice.setSound(sound);
        }
        if (defaults != 0) {
            notice.setDefaults(defaults);
        }

        return notice;
    }

    /***
     * 设置是否不可取消。
     * @param ongoing
     * @return
     */
    public INotificationUtils setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    /**
     * Replaces the standard title and text layout with this custom view in every builder.
     */
    public INotificationUtils setContent(RemoteViews remoteViews) {
        this.remoteViews = remoteViews;
        return this;
    }

    /**
     * Normal builders use it as the tap intent, getNotificationCompatX as the full-screen intent,
     * and getChannelNotificationX does not read it.
     */
    public INotificationUtils setContentIntent(PendingIntent intent) {
        this.intent = intent;
        return this;
    }

    public INotificationUtils setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    /**
     * Expects Notification.PRIORITY_* values, from -2 to 2.
     */
    public INotificationUtils setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public INotificationUtils setOnlyAlertOnce(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
        return this;
    }

    /**
     * Pass a time in milliseconds since the epoch; 0 restores the builder's default.
     */
    public INotificationUtils setWhen(long when) {
        this.when = when;
        return this;
    }

    public INotificationUtils setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public INotificationUtils setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    /**
     * Only affects getChannelNotification, where the channel on API 26+ decides vibration anyway.
     */
    public INotificationUtils setVibrate(long[] pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * With no arguments the array is empty and no bits are added; the bits stay in effect until
     * setFlags is called again.
     */
    public INotificationUtils setFlags(int... flags) {
        this.flags = flags;
        return this;
    }


}
