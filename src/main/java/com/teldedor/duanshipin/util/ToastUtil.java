/*
 * Shows a short toast with the given text, and does nothing when the context is null.
 */
package com.teldedor.duanshipin.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具
 **/
public class ToastUtil {

    public static void showToast(Context context, String text) {
        if (context == null) {
            return;
        }

        // Uses the application context so the toast holds no Activity reference.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

}
