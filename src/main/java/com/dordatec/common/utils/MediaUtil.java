/*
 * Reads the length of an audio or video file in whole seconds by preparing a temporary
 * MediaPlayer, behind a lazily created shared instance.
 */
package com.dordatec.common.utils;

import android.media.MediaPlayer;

import java.io.IOException;

public class MediaUtil {
    private static MediaUtil sInstance;

    /**
     * The outer null test skips the lock once the instance exists, and the test inside the lock
     * stops two threads that both saw null from creating two instances.
     */
    public static MediaUtil getInstance() {
        if (sInstance == null) {
            synchronized (MediaUtil.class) {
                if (sInstance == null) {
                    sInstance = new MediaUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取音视频时长（秒）
     */
    public int getDuration(String filePath) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            player.prepare();
            int duration = player.getDuration();
            // Integer division truncates milliseconds, so 2500 becomes 2. A non-positive duration
            // or any exception makes the method return 0.
            if (duration > 0) {
                duration = duration / 1000;
                player.release();
                return duration;
            }
            player.release();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
