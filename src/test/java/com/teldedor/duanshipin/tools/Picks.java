/*
 * Gives the tools tests their shared steps. pick grants both media permissions, taps add and
 * answers the picker through answer, and file writes the picked bytes into the cache. assertSaves
 * and ZipActivityTest combine missing, files, added and remove to find the one file a save makes
 * and delete it along with any folders it needed. Gallery serves a path set by the test as the
 * "_data" column, so content uris resolve to a real file.
 */
package com.teldedor.duanshipin.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.TextView;

import com.teldedor.duanshipin.Api;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Test helpers: the picker's answer, a gallery provider, waiting for background work, the files made.
 */
final class Picks {

    /** Grants storage, taps add and answers the picker with uri. */
    static void pick(Activity activity, int addId, Uri uri) {
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        activity.findViewById(addId).performClick();
        answer(activity, uri);
    }

    static void answer(Activity activity, Uri uri) {
        // Takes the oldest started-for-result intent not yet taken. If nothing was started,
        // reading .intent throws NullPointerException.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result is delivered for that intent, so it reaches the activity's result handler
        // with the request code it used.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    static File file(Activity activity, byte[] data) throws Exception {
        // The name is fixed, so each call overwrites the previous file. ZipActivityTest relies on
        // this to keep Gallery.path valid for its second picture.
        File file = new File(activity.getCacheDir(), "picked");
        Files.write(file.toPath(), data);
        return file;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps save, waits for 保存成功 and checks the copy under /sdcard/Movies, then removes it. */
    static void assertSaves(Activity activity, int saveId, byte[] data) throws Exception {
        File dir = new File("/sdcard/Movies");
        // Taken before the tap, since the save may create these folders.
        File made = missing(dir);
        Set<File> before = files(dir);
        activity.findViewById(saveId).performClick();
        Api.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File copy = added(dir, before);
        // Read before remove and asserted only after it, so the file and folders are removed even
        // when the bytes differ.
        byte[] copied = Files.readAllBytes(copy.toPath());
        remove(copy, made);
        assertArrayEquals(data, copied);
    }

    /** The outermost folder of dir that is missing, null when dir exists. */
    static File missing(File dir) {
        File made = null;
        // Walks up while folders are missing. With /sdcard present and Movies absent this returns
        // /sdcard/Movies; with both absent it returns /sdcard.
        for (File f = dir; f != null && !f.exists(); f = f.getParentFile()) {
            made = f;
        }
        return made;
    }

    static Set<File> files(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing folder, which counts here as empty.
        return files == null ? new HashSet<>() : new HashSet<>(Arrays.asList(files));
    }

    static File added(File dir, Set<File> before) {
        Set<File> now = files(dir);
        now.removeAll(before);
        // Fails on zero new files as well as on more than one.
        assertEquals("new files in " + dir, 1, now.size());
        return now.iterator().next();
    }

    /** Deletes file and the folders up to made, which the test made. */
    static void remove(File file, File made) {
        file.delete();
        // File.delete only removes empty folders, so the climb stops at the first folder that
        // still holds files, or right after made itself is deleted. A null made removes only the
        // file.
        for (File d = file.getParentFile(); made != null && d.delete() && !d.equals(made); ) {
            d = d.getParentFile();
        }
    }

    /** Answers a query with the file path in MediaStore's "_data" column, as the gallery does. */
    public static class Gallery extends ContentProvider {

        /**
         * Static so the test can set it before Robolectric creates the provider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets this one row whatever the uri, projection or selection, so media/7
            // and media/8 both resolve to the same file.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
