package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import android.webkit.WebChromeClient;

import androidx.annotation.RequiresApi;

/**
 * Compatibility classes for WebView functionality that requires Lollipop (API 21) or later.
 */
public final class WebViewCompat {

    /**
     * Abstract, so subclasses supply the FileChooserParams methods; usable only from API 21.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public abstract static class FileChooserParamsCompat extends WebChromeClient.FileChooserParams {
    }
}
