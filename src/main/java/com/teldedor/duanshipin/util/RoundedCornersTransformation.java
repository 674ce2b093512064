package com.teldedor.duanshipin.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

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
        // The shader holds an opaque 2x2 placeholder, so the round rect leaves full coverage; the
        // real bitmap is composited afterwards.
        paint.setShader(new BitmapShader(Bitmap.createBitmap(new int[] {Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK}, 2, 2, Bitmap.Config.ARGB_8888), BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A copy per call, so the xfermode set below never reaches the shared paint.
        Paint paint = new Paint(this.paint);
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
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));//设置两图形相交时的模式（交集部分）
        canvas.drawBitmap(toTransform, margin, margin, paint);//位图
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key holds radius and margin, so differently shaped results get their own entries.
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(margin).array());
    }

    @Override
    public boolean equals(Object o) {
        // Equal when radius and margin match, as the cache key above.
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), radius, margin);
    }

}
