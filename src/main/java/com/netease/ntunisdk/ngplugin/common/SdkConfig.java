/*
 * Process-wide settings holder, created lazily by getInstance, with a debug flag parsed from text
 * plus sandbox, channel and context fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.text.TextUtils;

public final class SdkConfig {
    public Context context;
    public SdkSettings settings;

    public String channelName = null;

    public boolean debugEnabled;
    public boolean sandboxEnabled;

    public final SdkSettings getSettings() {
        return this.settings;
    }

    public static SdkConfig instance = null;
    public static SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    public SdkConfig() {
        this.context = null;
        this.debugEnabled = false;
        this.sandboxEnabled = false;

        settings = new SdkSettings();
    }

    /**
     * Only the exact text true or 1 turns debug on. Null, empty or any other value, including
     * TRUE, turns it off.
     */
    public final void setDebugMode(String value) {
        boolean enabled = false;
        this.debugEnabled = false;
        if (!TextUtils.isEmpty(value) && ("true".equals(value) || "1".equals(value))) {
            enabled = true;
        }

        this.debugEnabled = enabled;
    }
}
