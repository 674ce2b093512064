/*
 * Drives MaterialActivity through its real start intent and checks three user actions. The player
 * is loaded with the given video address, and tapping the title copies it to the clipboard.
 * Tapping save downloads the video, hides the progress view, names the file in a toast and records
 * it in MediaStore. Api.start runs before every test, and the first test takes its title, address
 * and expected file name from Api.known. A second test points the page at an address with no file
 * and leaves its check to Api.toast.
 */
package com.teldedor.duanshipin.material;

import static com.teldedor.duanshipin.Api.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.media3.common.Player;

import com.teldedor.duanshipin.Api;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaterialActivityTest {

    /**
     * These are both media-read permissions. Each test grants them before tapping save and answers
     * no permission request.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    @Before
    public void setUp() {
        Api.start();
    }

    @Test
    public void playsCopiesTheTitleAndSavesTheVideo() throws Exception {
        String[] known = Api.known(1);
        String url = known[2];
        Application app = RuntimeEnvironment.getApplication();
        // known[1] is the title and known[2] the address. known[3] names the file under
        // stubs/server/data/video whose bytes the download must match.
        MaterialActivity page = open(known[1], url);

        Player player = page.mBinding.ivMaterialContent.getPlayer();
        assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());
        // STATE_IDLE is Media3's state before prepare or after a stop or error, so any other state
        // shows the item was prepared.
        assertNotEquals(Player.STATE_IDLE, player.getPlaybackState());

        page.mBinding.tvMaterialTiqu.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(known[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        List<ContentValues> media = new ArrayList<>();
        // Registered before the save tap so the page's MediaStore insert lands in media, which the
        // test reads after the download.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Media(media));
        shadowOf(app).grantPermissions(PERMISSIONS);
        page.mBinding.tvMaterialSave.performClick();
        // Checked right after the tap, before any waiting, because the download finishes later and
        // then hides the view again.
        assertEquals(View.VISIBLE, page.mBinding.upvProgress.getVisibility());
        // ShadowToast keeps the latest toast text, which stays null until the page shows its first
        // toast.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("下载成功，文件保存在"));
        // The saved path is everything after the fixed prefix, so the toast must end with the
        // file's full path.
        File saved = new File(toast.substring("下载成功，文件保存在".length()));
        assertEquals(View.INVISIBLE, page.mBinding.upvProgress.getVisibility());
        assertEquals("Download", saved.getParentFile().getName());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/video", known[3])), Files.readAllBytes(saved.toPath()));
        assertEquals(saved.getPath(), media.get(0).getAsString(MediaStore.Video.Media.DATA));
        // Deleting the file keeps it out of later runs. A false result would mean the toast's path
        // named no file.
        assertTrue(saved.delete());
    }

    @Test
    public void aFailedDownloadToastsOnTheMainThread() throws Exception {
        MaterialActivity page = open("t", "https://api.example/video/none.mp4");
        shadowOf(page.getApplication()).grantPermissions(PERMISSIONS);
        page.mBinding.tvMaterialSave.performClick();
        // This test asserts nothing itself; Api.toast is given the text expected once the failed
        // download reports back.
        Api.toast("connect failure");
    }

    private static MaterialActivity open(String title, String url) {
        // A bare host activity only serves to capture the intent that startThisActivity builds.
        Activity host = Robolectric.buildActivity(Activity.class).get();
        MaterialActivity.startThisActivity(host, title, url);
        // The page is built from that captured intent, so its extras come from startThisActivity
        // itself. setup runs create, start and resume.
        return Robolectric.buildActivity(MaterialActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Records MediaStore inserts: Robolectric's fake throws on an app's _data, the platform's does not. */
    private static class Media extends ContentProvider {
        /**
         * Shared with the test, which reads the first insert's DATA column.
         */
        private final List<ContentValues> mInserts;

        Media(List<ContentValues> inserts) {
            mInserts = inserts;
        }

        public Uri insert(Uri uri, ContentValues values) {
            mInserts.add(values);
            // The given uri comes back unchanged; no row uri is made.
            return uri;
        }

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Queries get no cursor, since this test only needs inserts recorded.
            return null;
        }

        public String getType(Uri uri) {
            return null;
        }

        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }
}
