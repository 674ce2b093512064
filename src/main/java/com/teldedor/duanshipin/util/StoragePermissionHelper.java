/*
 * Picks the storage permissions for the running API level, checks that all of them are granted,
 * requests them under request code 1001 and reads the answer. Checking and requesting both use
 * getPermissions, so they always ask about the same set. handlePermissionResult is the part to
 * call from the activity's onRequestPermissionsResult, and it toasts when anything was refused.
 */
package com.teldedor.duanshipin.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 存储权限工具：API 33 起为图片与视频读取权限，之前为外部存储读写权限
 **/
public class StoragePermissionHelper {

    public static final int REQUEST_CODE = 1001;

    private static String[] getPermissions() {
        // TIRAMISU is API 33, where the old external-storage permissions no longer cover media, so
        // image and video read permissions are asked for instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * True only when every permission of this API level is granted.
     */
    public static boolean hasStoragePermission(Context context) {
        for (String permission : getPermissions()) {
            // Stops at the first missing permission. For example, on API 30 with only read
            // granted, the write check fails and the result is false.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The answer arrives in the activity's onRequestPermissionsResult with request code 1001.
     */
    public static void requestStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, getPermissions(), REQUEST_CODE);
    }

    /**
     * Toasts when any permission of request 1001 was refused; other request codes are ignored.
     */
    public static void handlePermissionResult(Activity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty result array, which Android sends when the request is interrupted, starts and
        // stays false and so counts as refused.
        boolean granted = grantResults.length > 0;
        // The loop does not stop early; any single refusal is enough to make granted false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (!granted) {
            ToastUtil.showToast(activity, "未获得存储权限");
        }
    }
}
