/*
 * Computes MD5 either of a file's bytes, read in 8 KB chunks, or of a string's UTF-8 bytes. Both
 * paths pass the 16-byte digest to toHex, which renders it as 32 lowercase hex digits.
 */
package com.teldedor.duanshipin.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 工具，结果为 32 位小写十六进制
 **/
public class Md5Utils {

    /**
     * Null when the file cannot be read.
     */
    public static String getFileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Null covers both an unreadable file and a missing MD5 provider, so callers cannot
            // tell the two apart.
            return null;
        }
    }

    /**
     * MD5 of the UTF-8 bytes of the text.
     */
    public static String getMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A null text throws NullPointerException from getBytes; it is not caught here.
            return toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String toHex(byte[] bytes) {
        // Signum 1 reads the bytes as an unsigned number, and %032x pads with zeros, so a digest
        // whose first byte is 0x00 still gives 32 digits instead of 30.
        return String.format("%032x", new BigInteger(1, bytes));
    }
}
