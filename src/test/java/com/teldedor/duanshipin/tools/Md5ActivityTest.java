/*
 * Runs Md5Activity through its guards and its main path. Tapping change with no video toasts, and
 * a denied storage request toasts and opens no picker. After a grant, the picked file's MD5 is
 * shown; tapping change then shows a new 32-digit hex digest and reveals the save-again button,
 * whose copy must hold the picked bytes.
 */
package com.teldedor.duanshipin.tools;

import static com.teldedor.duanshipin.tools.Picks.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.teldedor.duanshipin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class Md5ActivityTest {

    @Test
    public void pickedVideoGetsANewMd5AndIsSaved() throws Exception {
        Md5Activity md5 = Robolectric.buildActivity(Md5Activity.class).setup().get();
        md5.findViewById(R.id.tv_md5_change).performClick();
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());

        md5.findViewById(R.id.iv_md5_add).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(md5).getLastRequestedPermission();
        // 1001 is the request code the activity used; the result calls below must pass the same
        // code.
        assertEquals(1001, ask.requestCode);
        md5.onRequestPermissionsResult(1001, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("未获得存储权限", ShadowToast.getTextOfLatestToast());
        // The system's permission dialog is started for a result too.
        shadowOf(md5).getNextStartedActivityForResult();
        // Once the dialog intent is taken, nothing else was started, so a denial opens no picker.
        assertNull(shadowOf(md5).getNextStartedActivityForResult());
        shadowOf(md5.getApplication()).grantPermissions(ask.requestedPermissions);
        // Granting in the shadow first makes later permission checks pass. The result call then
        // leads to the picker that Picks.answer expects.
        md5.onRequestPermissionsResult(1001, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        byte[] video = new byte[5000];
        new Random().nextBytes(video);
        Picks.answer(md5, Uri.fromFile(Picks.file(md5, video)));
        byte[] digest = MessageDigest.getInstance("MD5").digest(video);
        // BigInteger(1, …) reads the digest as positive, and %032x pads with leading zeros. For
        // example, a digest starting 00 1f gives "001f…", not "1f…".
        assertEquals(String.format("%032x", new BigInteger(1, digest)), text(md5, R.id.tv_md5_old));

        md5.findViewById(R.id.tv_md5_change).performClick();
        // Advances the main looper's clock 5 s, running anything the change tap posted with a
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(text(md5, R.id.tv_md5_new).matches("[0-9a-f]{32}"));
        assertEquals(View.VISIBLE, md5.findViewById(R.id.tv_md5_change_again).getVisibility());
        // The saved copy must hold the picked bytes unchanged.
        Picks.assertSaves(md5, R.id.tv_md5_change_again, video);
    }
}
