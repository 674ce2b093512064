/*
 * Checks RoundedCornersTransformation in two ways. Its output keeps the centre colour and clears
 * the corner on every call. Instances compare equal, hash equal and write the same disk-cache key
 * bytes when both constructor arguments match.
 */
package com.teldedor.duanshipin.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.security.MessageDigest;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedCornersTransformationTest {

    @Test
    public void everyTransformKeepsThePictureInsideTheCorners() {
        RoundedCornersTransformation rounded = new RoundedCornersTransformation(10, 0);
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // Two passes on one instance with one source show that a second transform gives the same
        // corners as the first.
        for (int i = 0; i < 2; i++) {
            // BitmapPoolAdapter reuses nothing, so each call's output is a new bitmap.
            Bitmap out = rounded.transform(new BitmapPoolAdapter(), red, 40, 40);
            assertEquals(Color.RED, out.getPixel(20, 20));
            // (0,0) lies outside the 10-pixel corner arc, so it must be transparent while the
            // centre stays red.
            assertEquals(Color.TRANSPARENT, out.getPixel(0, 0));
        }
    }

    @Test
    public void radiusAndMarginTellTransformationsApart() throws Exception {
        RoundedCornersTransformation shape = new RoundedCornersTransformation(10, 2);
        RoundedCornersTransformation same = new RoundedCornersTransformation(10, 2);
        assertEquals(shape, same);
        assertEquals(shape.hashCode(), same.hashCode());
        assertArrayEquals(key(shape), key(same));
        // One of these differs only in the first argument and one only in the second. Each must
        // differ from shape in both equality and key bytes.
        for (RoundedCornersTransformation other : new RoundedCornersTransformation[] {
                new RoundedCornersTransformation(20, 2), new RoundedCornersTransformation(10, 4)}) {
            assertFalse(shape.equals(other));
            assertFalse(Arrays.equals(key(shape), key(other)));
        }
    }

    private static byte[] key(RoundedCornersTransformation transformation) throws Exception {
        // Hashing whatever updateDiskCacheKey writes lets the test compare key bytes. Equal
        // digests mean Glide's disk cache would treat both transformations as one.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        transformation.updateDiskCacheKey(digest);
        return digest.digest();
    }
}
