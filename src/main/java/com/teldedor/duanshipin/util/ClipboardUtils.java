/*
 * Puts plain text on the system clipboard as the primary clip, replacing whatever was there.
 */
package com.teldedor.duanshipin.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具
 **/
public class ClipboardUtils {

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" only describes the clip; readers of the clipboard get the text itself.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
