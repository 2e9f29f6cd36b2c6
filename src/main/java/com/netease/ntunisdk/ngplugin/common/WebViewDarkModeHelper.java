/*
 * Turns off force dark for a WebView; below Android 10 (API 29) it does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import android.webkit.WebView;

public final class WebViewDarkModeHelper {
    
    /**
     * Disable force dark for this WebView.
     */
    public static void disableForceDark(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.setForceDarkAllowed(false);
        }
    }
}
