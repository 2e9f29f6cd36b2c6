/*
 * Copies plain text to the system clipboard under a null label.
 */
package com.netease.mpay.widget;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

public class ClipboardUtils {
    public static boolean copyText(Context mContext, String text) {
        return copyToClipboardV11(mContext, text);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static boolean copyToClipboardV11(Context context, String text) {
        ClipboardManager clipboardManager =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(
                ClipData.newPlainText(null, text));
        // Returns true whenever setPrimaryClip returns; a failure reaches the caller only as an
        // exception.
        return true;
    }
}
