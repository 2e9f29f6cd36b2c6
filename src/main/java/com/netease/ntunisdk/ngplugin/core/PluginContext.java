/*
 * A Context for code running from a loaded plugin. It wraps the host context but answers
 * application context, application info, assets, resources, class loader and theme from the
 * plugin's PluginInfo, so these lookups resolve against the plugin package. Each getter reads the
 * PluginInfo field at call time, so it reflects values assigned after construction. System
 * services still come from the host context.
 */
package com.netease.ntunisdk.ngplugin.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.netease.ntunisdk.ngplugin.common.PluginLogger;

public class PluginContext extends ContextWrapper {
    private static final String TAG = "PluginContext";
    private final PluginInfo mPluginInfo;
    private final Context mHostContext;
    private Resources.Theme mTheme;

    public PluginContext(Context base, PluginInfo pluginInfo) {
        super(base);
        this.mHostContext = base;
        this.mPluginInfo = pluginInfo;
    }

    @Override
    public Context getApplicationContext() {
        PluginLogger.d(TAG, "getApplicationContext");
        return mPluginInfo.mApplication;
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        PluginLogger.d(TAG, "getApplicationInfo");
        return mPluginInfo.mPackageInfo.applicationInfo;
    }

    @Override
    public AssetManager getAssets() {
        PluginLogger.d(TAG, "getAssets");
        return mPluginInfo.mResources.getAssets();
    }

    @Override
    public ClassLoader getClassLoader() {
        return mPluginInfo.mClassLoader;
    }

    @Override
    public Resources getResources() {
        PluginLogger.d(TAG, "getResources");
        return mPluginInfo.mResources;
    }

    @Override
    public Object getSystemService(String name) {
        PluginLogger.d(TAG, "getSystemService : " + name);
        // name must be non-null. Clipboard and notification services are fetched from the host
        // context explicitly; all others go through the wrapper's base.
        if (name.equals(Context.CLIPBOARD_SERVICE)) {
            return mHostContext.getSystemService(name);
        } else if (name.equals(Context.NOTIFICATION_SERVICE)) {
            return mHostContext.getSystemService(name);
        }
        return super.getSystemService(name);
    }

    @Override
    public Resources.Theme getTheme() {
        PluginLogger.d(TAG, "getTheme");
        // Created once from the plugin resources and cached, so later calls return the same theme.
        if (mTheme == null) {
            mTheme = mPluginInfo.mResources.newTheme();
        }
        return mTheme;
    }
}
