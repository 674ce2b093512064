package com.teldedor.duanshipin.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 **/
public class FileUtils {

    /**
     * Creates the destination's folder when missing. A failed copy is only printed, so callers learn
     * nothing of it.
     */
    public static void copyFile(String oldPath, String newPath) {
        File newFile = new File(newPath);
        File parent = newFile.getParentFile();
        // A failed mkdirs is not checked; the FileOutputStream below then throws and is caught.
        if (parent != null && !parent.exists()) {
            //noinspection ResultOfMethodCallIgnored
            parent.mkdirs();
        }
        // Both streams close even when the copy fails; an existing file at newPath is truncated.
        try (InputStream in = new FileInputStream(oldPath);
             OutputStream out = new FileOutputStream(newFile)) {
            byte[] buffer = new byte[8192];
            int len;
            // Only len bytes are written, since the last read fills only part of the buffer.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
