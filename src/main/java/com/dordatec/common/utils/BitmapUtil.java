/*
 * Converts between Bitmap and Base64 text: JPEG at quality 90 in one direction, and any format
 * BitmapFactory can read in the other.
 */
package com.dordatec.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    /**
     * JPEG-encodes the bitmap and returns the Base64 text (no line breaks, no data-URI prefix).
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG keeps no alpha channel, so transparency is lost on the way to text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Decodes Base64 image text; a data-URI prefix ("data:image/png;base64,") is skipped.
     * Returns null when the text is not a decodable image.
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Without a comma, indexOf gives -1 and substring(0) keeps the whole text;
        // "data:image/png;base64,AAAA" becomes "AAAA".
        String data = base64.startsWith("data:") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] bytes;
        try {
            bytes = Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
