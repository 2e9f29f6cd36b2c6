/*
 * Carries the language, region and font path chosen for a plugin. getPluginLocale turns the first
 * two into the Locale applied to plugin resources.
 */
package com.netease.ntunisdk.ngplugin.core;

import android.text.TextUtils;

import java.util.Locale;

public class PluginLanguage {
    private final String region;
    private final String language;
    private final String fontPath;

    public PluginLanguage(String pluginLanguage, String pluginRegion, String pluginFontPath) {
        this.region = pluginRegion;
        this.language = pluginLanguage;
        this.fontPath = pluginFontPath;
    }

    public String getFontPath() {
        return fontPath;
    }

    public Locale getPluginLocale() {
        // Falls back to en_US when either part is null or empty: ("fr", "") gives en_US, while
        // ("zh", "CN") gives zh_CN. It never returns null.
        if (language == null || region == null || TextUtils.isEmpty(language) || TextUtils.isEmpty(region)) {
            return new Locale("en", "US");
        } else {
            return new Locale(this.language, this.region);
        }
    }
}
