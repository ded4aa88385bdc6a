// Stand-in for the Luban image compression library (not served): images of at least ignoreBy KB are
// decoded with a sample size that keeps the long side near 1280 px and written as JPEG (quality 60)
// into the target dir; smaller files are passed through unchanged. The work runs on a background
// thread and the listener is called on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<File> files = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        /** Files smaller than this many KB are not compressed. */
        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public void launch() {
            for (File file : new ArrayList<>(files)) {
                main.post(() -> {
                    if (listener != null) listener.onStart();
                });
                // Each file gets its own thread here, so results can arrive in any order, unlike
                // Luban, which compresses its files one after another on AsyncTask's serial
                // executor.
                new Thread(() -> {
                    try {
                        File out = compress(file);
                        main.post(() -> {
                            if (listener != null) listener.onSuccess(out);
                        });
                    } catch (Throwable e) {
                        main.post(() -> {
                            if (listener != null) listener.onError(e);
                        });
                    }
                }, "Luban").start();
            }
        }

        private File compress(File file) throws IOException {
            if (file == null || !file.isFile()) throw new IOException("Not a file: " + file);
            if (file.length() < ignoreKb * 1024L) return file;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            decode(file, opts);
            if (opts.outWidth <= 0 || opts.outHeight <= 0) throw new IOException("Not an image: " + file);
            int sample = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            // No EXIF orientation is applied here, unlike Luban, which rotates a JPEG's bitmap to
            // its stored orientation before writing it.
            Bitmap bitmap = decode(file, opts);
            if (bitmap == null) throw new IOException("Cannot decode: " + file);
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) throw new IOException("Cannot write " + out);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private static Bitmap decode(File file, BitmapFactory.Options opts) throws IOException {
            try (InputStream in = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(in, null, opts);
            }
        }
    }
}

