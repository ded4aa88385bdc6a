/*
 * Stands in for the media store's provider, so a picture saved to the album lands in a file the
 * test can read. Each insert adds a file to pictures and hands back a uri whose id is that file's
 * index. It then registers an output stream on the uri, and the saving code writes the bytes by
 * opening that stream; the other operations answer fixed values.
 */
package com.dordatec.mine.apply;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's photo album (media store) as "save to album" uses it: insert a row, write the
 * picture through its uri's output stream. Robolectric's own media store refuses the generic "image/*" type that
 * utilcode's ImageUtils.save2Album gives and a device's media store takes.
 */
final class Album extends ContentProvider {
    /**
     * Files are kept in insert order, and a picture's uri id is its index in this list.
     */
    final List<File> pictures = new ArrayList<>();

    static Album install() {
        Album album = new Album();
        // Registered under the authority "media", the one the platform's media store uses, so
        // inserts into its uris reach this provider.
        ShadowContentResolver.registerProviderInternal("media", album);
        return album;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** A new picture: its bytes go to a file through the uri's output stream. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The index prefix keeps two pictures with the same display name apart: the first is
        // album_0_ followed by the name.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(),
                "album_" + pictures.size() + "_" + values.getAsString("_display_name"));
        pictures.add(file);
        Uri picture = ContentUris.withAppendedId(uri, pictures.size() - 1);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(picture, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return picture;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Reports one row changed without storing anything.
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
