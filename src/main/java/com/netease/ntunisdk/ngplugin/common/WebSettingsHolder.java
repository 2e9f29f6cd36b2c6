/*
 * Keeps a single WebSettings reference in a final field for later access.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.webkit.WebSettings;

public final class WebSettingsHolder {

    public final WebSettings webSettings;

    public WebSettingsHolder(WebSettings webSettings) {
        this.webSettings = webSettings;
    }
}
