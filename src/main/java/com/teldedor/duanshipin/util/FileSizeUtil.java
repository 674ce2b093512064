/*
 * Static helpers that resolve a Uri to a file path, sum the size of a file or a whole folder tree,
 * and turn a byte count into a readable string in 1024 steps. The three helpers share no state and
 * can be called in any order.
 */
package com.teldedor.duanshipin.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Locale;

/**
 * 文件路径与大小工具
 **/
public class FileSizeUtil {

    /**
     * A content: Uri gives the MediaStore DATA column, null when it has no row; any other Uri gives
     * its path.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        // A Uri with no scheme also lands here, because getScheme() is then null.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor, and a null cursor from query is allowed there and
        // simply not closed.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // DATA column.
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return path;
    }

    /**
     * 文件大小（字节），文件夹则为其中全部文件之和
     */
    public static long getAutoFileOrFilesSize(String path) {
        return getSize(new File(path));
    }

    private static long getSize(File file) {
        // listFiles gives null for a plain file and for a missing or unreadable path, so these are
        // measured by length(), which is 0 for a missing file.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            // Recursion adds up nested folders to any depth; an empty folder adds 0.
            size += getSize(child);
        }
        return size;
    }

    // Under 1 KB as whole bytes ("512B"), else two decimals in 1024 steps ("2.00KB", "1.50MB", "1.00GB").
    public static String FormatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
