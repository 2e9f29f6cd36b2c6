/*
 * Process-wide holder of mutable settings and user data, reached through the lazily created
 * getInstance() singleton. Other code sets its public fields directly, and getContext() hands out
 * the context from appConfig only after initialized is true.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class GlobalConfig {
    public boolean debug = false;
    public boolean initialized;
    public boolean enabled = true;

    public String userId;
    public String appName;
    public String ngToken;
    public String channel;

    public AppInfo2 appConfig;

    public List<String> accountList = new ArrayList<>();

    public static volatile GlobalConfig sInstance;

    // 单例模式
    public static GlobalConfig getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check under the lock stops two threads from each creating
        // one.
        if (sInstance == null) {
            synchronized (GlobalConfig.class) {
                if (sInstance == null) {
                    sInstance = new GlobalConfig();
                }
            }
        }
        return sInstance;
    }

    @Nullable
    public final Context getContext() {
        // Precondition: initialized may only become true once appConfig is assigned, because
        // appConfig is dereferenced without a check.
        if (!initialized) {
            return null;
        }
        return appConfig.context;
    }
}
