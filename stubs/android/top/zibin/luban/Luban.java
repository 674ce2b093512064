package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for Luban (top.zibin:Luban), which Maven Central does not serve. It keeps the builder
 * calls the app makes and compresses for real with Android's Bitmap APIs: the picture is decoded
 * with its long side brought to at most 1280 px by inSampleSize and saved as JPEG at quality 60.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {

        private String mPath;
        /**
         * Zero unless ignoreBy is called, so every non-empty file is compressed; Luban itself
         * defaults to 100 KB.
         */
        private int mIgnoreKb;
        private String mTargetDir;
        private OnCompressListener mListener;

        public Builder load(String path) {
            mPath = path;
            return this;
        }

        /**
         * Files at or under this many KB are not compressed; the original file is given back.
         */
        public Builder ignoreBy(int kb) {
            mIgnoreKb = kb;
            return this;
        }

        /**
         * Made when missing.
         */
        public Builder setTargetDir(String dir) {
            mTargetDir = dir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Compresses on a background thread; onStart, then onSuccess or onError, on the main thread.
         */
        public void launch() {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(mListener::onStart);
            new Thread(() -> {
                try {
                    File file = compress();
                    handler.post(() -> mListener.onSuccess(file));
                } catch (Exception e) {
                    handler.post(() -> mListener.onError(e));
                }
            }).start();
        }

        private File compress() throws IOException {
            File source = new File(mPath);
            if (source.length() <= mIgnoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mPath, options);
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(mPath, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + mPath);
            }
            File dir = new File(mTargetDir);
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
