/*
 * Singleton that empties the memory and disk caches of the app-wide Glide instance.
 */
package com.dordatec.common.utils;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

/**
 * Clears Glide's image caches.
 */
public class GlideCatchUtil {

    private static final GlideCatchUtil sInstance = new GlideCatchUtil();

    public static GlideCatchUtil getInstance() {
        return sInstance;
    }

    /**
     * Memory cache is cleared at once (Glide requires the main thread for it); the disk cache is
     * cleared on a background thread (Glide forbids that on the main thread).
     */
    public void clearImageAllCache() {
        final Glide glide = Glide.get(Utils.getApp());
        // When called off the main thread, only the disk cache is cleared and the memory cache is
        // left as it is.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
        }
        // Each call starts a new thread just for the disk clear.
        new Thread(glide::clearDiskCache).start();
    }
}
