package com.teldedor.duanshipin.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    private static final byte[] ID_BYTES = Build.ID.getBytes(CHARSET);

    private Paint paint;
    private final int radius;
    private final int margin;


    public RoundedCornersTransformation(int radius, int margin) {
        this.radius  = radius;
        this.margin = margin;
        paint = new Paint();
        paint.setAntiAlias(true);
        // The shader holds a 2x2 placeholder; the drawn shape's pixels come only from the round
        // rect, and the real bitmap is composited afterwards.
        paint.setShader(new BitmapShader(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Output keeps the source size, so outWidth and outHeight are ignored; the margin insets
        // the rounded shape inside that size.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        RectF rectF = new RectF(margin, margin, width - margin, height - margin);
        // Drawing the round rect first is required: SRC_IN below keeps source pixels only where
        // this shape already left coverage.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // The xfermode stays on the shared paint after this call, so later transforms draw their
        // round rect with SRC_IN too.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));//设置两图形相交时的模式（交集部分）
        canvas.drawBitmap(toTransform, margin, margin, paint);//位图
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key depends only on Build.ID, so instances with different radius or margin share one
        // disk cache entry.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal regardless of radius and margin, matching the cache key
        // above.
        return o instanceof RoundedCornersTransformation;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

}
