/*
 * Adds up and empties the files under getCacheDir and getExternalCacheDir by walking each tree
 * recursively, leaving the cache folders themselves in place. The byte total is turned into a KB,
 * MB or GB string.
 */
package com.dordatec.common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and cleanup of the app's cache folders (internal and external cache dir).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when shared storage is unavailable; getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles gives null for a plain file, so the file's own length is counted; an empty
            // folder yields an empty array and adds 0.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    // Deletes everything inside dir, leaving dir itself in place.
    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete cannot remove a folder that still has
            // content.
            deleteContents(child);
            child.delete();
        }
    }

    // e.g. 512 -> "0.5KB", 3 * 1024 * 1024 -> "3.0MB"
    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        // Anything below 1 KB still uses KB, so 0 bytes reads "0.0KB"; 1.5 × 1024³ bytes reads
        // "1.5GB".
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024.0);
    }
}
