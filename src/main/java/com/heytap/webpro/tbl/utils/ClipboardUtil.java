/*
 * Copies a string to the system clipboard as a plain-text clip with no label, replacing whatever
 * primary clip was there before.
 */
package com.heytap.webpro.tbl.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {

    public static void setClipboardText(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, text);
        clipboardManager.setPrimaryClip(clipData);
    }

}
