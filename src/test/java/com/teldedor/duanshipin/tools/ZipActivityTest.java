/*
 * Tests the screen flow shared by the picture and video compressors: checkRules covers the guards
 * and exclusive quality buttons, then a file is picked and compressed. The picture test serves a
 * real PNG through Picks.Gallery and expects one smaller file under Download/Pictures plus a
 * half-size estimate for middle quality. It then feeds non-image bytes and expects a failure toast
 * with the estimate unchanged. The video test expects a 0.9 estimate for high quality and a saved
 * byte-identical copy.
 */
package com.teldedor.duanshipin.tools;

import static com.teldedor.duanshipin.tools.Picks.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.teldedor.duanshipin.Api;
import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.util.FileSizeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Random;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZipActivityTest {

    @Test
    public void pictureFromTheGalleryIsCompressed() throws Exception {
        PicZipActivity zip = Robolectric.buildActivity(PicZipActivity.class).setup().get();
        checkRules(zip);
        // Random pixels barely compress: 300 × 300 × 4 = 360000 raw bytes keeps the PNG above the
        // 100 KB asserted below.
        int[] pixels = new int[300 * 300];
        Random random = new Random();
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = random.nextInt();
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File picture = Picks.file(zip, png.toByteArray());
        assertTrue(picture.length() > 100 * 1024);
        Picks.Gallery.path = picture.getPath();
        // The provider answers for authority media, so the content uri below resolves through
        // Gallery's "_data" row to the picture file.
        Robolectric.setupContentProvider(Picks.Gallery.class, "media");
        Picks.pick(zip, R.id.iv_pic_add, Uri.parse("content://media/external/images/media/7"));
        assertEquals(FileSizeUtil.FormatFileSize(picture.length()), text(zip, R.id.tv_pic_old));

        File dir = new File(Environment.getExternalStorageDirectory(), "Download/Pictures");
        // Both are taken before compressing, so added finds the single new file and remove deletes
        // whatever folders the compression made.
        File made = Picks.missing(dir);
        Set<File> before = Picks.files(dir);
        zip.findViewById(R.id.tv_pic_middle).performClick();
        zip.findViewById(R.id.tv_pic_change).performClick();
        Api.waitFor(() -> "压缩成功!".equals(ShadowToast.getTextOfLatestToast()));
        File small = Picks.added(dir, before);
        long size = small.length();
        Picks.remove(small, made);
        // The result must be non-empty and smaller than the source; its size was captured before
        // removal.
        assertTrue(size > 0 && size < picture.length());
        // The estimate for middle quality is half the source size and does not depend on the real
        // output. For example, a 400000-byte picture gives FormatFileSize(200000).
        String estimate = FileSizeUtil.FormatFileSize((long) (picture.length() * 0.5f));
        assertEquals(estimate, text(zip, R.id.tv_pic_new));

        // A file that is no picture fails, and the last size stays.
        ShadowToast.reset();
        byte[] noPicture = new byte[200 * 1024];
        random.nextBytes(noPicture);
        // Overwrites the same picked file that Gallery.path still names; Gallery ignores the
        // different uri.
        Picks.file(zip, noPicture);
        Picks.pick(zip, R.id.iv_pic_add, Uri.parse("content://media/external/images/media/8"));
        zip.findViewById(R.id.tv_pic_change).performClick();
        Api.toast("压缩失败!");
        // A failure leaves the earlier estimate in place.
        assertEquals(estimate, text(zip, R.id.tv_pic_new));
    }

    @Test
    public void videoEstimateAndSave() throws Exception {
        VideoZipActivity zip = Robolectric.buildActivity(VideoZipActivity.class).setup().get();
        checkRules(zip);
        byte[] video = new byte[3000];
        new Random().nextBytes(video);
        Picks.pick(zip, R.id.iv_pic_add, Uri.fromFile(Picks.file(zip, video)));
        zip.findViewById(R.id.tv_pic_high).performClick();
        zip.findViewById(R.id.tv_pic_change).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // High quality estimates 0.9 of the source: 3000 × 0.9f = 2700 bytes, formatted the same
        // way.
        assertEquals(FileSizeUtil.FormatFileSize((long) (3000 * 0.9f)), text(zip, R.id.tv_pic_new));
        assertEquals(View.VISIBLE, zip.findViewById(R.id.tv_pic_save).getVisibility());
        // The saved copy must equal the picked bytes.
        Picks.assertSaves(zip, R.id.tv_pic_save, video);
    }

    /** Compressing asks for a quality, then a file; each quality button selects only itself. */
    private static void checkRules(Activity zip) {
        // The first tap has neither a quality nor a file, so the quality prompt comes first.
        zip.findViewById(R.id.tv_pic_change).performClick();
        assertEquals("请选择压缩质量", ShadowToast.getTextOfLatestToast());
        int[] qualities = {R.id.tv_pic_high, R.id.tv_pic_middle, R.id.tv_pic_low};
        for (int clicked : qualities) {
            zip.findViewById(clicked).performClick();
            for (int id : qualities) {
                // Nine checks in all: after each tap, only the tapped button is selected.
                assertEquals(id == clicked, zip.findViewById(id).isSelected());
            }
        }
        // A quality is now set but no file, so the file prompt follows.
        zip.findViewById(R.id.tv_pic_change).performClick();
        assertEquals("请选择要压缩的图片", ShadowToast.getTextOfLatestToast());
    }
}
