/*
 * Process-wide holder that records the host context and the most recently loaded plugin. init must
 * run before getInstance returns anything but null. Each init replaces the previous instance and
 * forgets its loaded plugin.
 */
package com.netease.ntunisdk.ngplugin.core;

import android.app.Application;
import android.content.Context;

import com.netease.ntunisdk.ngplugin.common.PluginLogger;

import java.io.File;

public class PluginCore {
    private static final String TAG = "PluginCore";
    private static volatile PluginCore sInstance = null;
    private Context mHostContext;
    private PluginInfo mLoadedPluginInfo;

    private PluginCore() {
    }

    private void doInit(Context context) {
        Context appContext = context.getApplicationContext();
        // Without an application context, the given context is used as is. Otherwise the
        // application context must be an Application, and its base context becomes the host
        // context.
        if (appContext == null) {
            mHostContext = context;
        } else {
            mHostContext = ((Application) appContext).getBaseContext();
        }
    }

    public static PluginCore getInstance() {
        return sInstance;
    }

    public static void init(Context context) {
        PluginLogger.d(TAG, " start init PluginCore");
        sInstance = new PluginCore();
        sInstance.doInit(context);
    }

    public Context getHostContext() {
        return mHostContext;
    }

    public PluginInfo getLoadedPluginInfo() {
        return mLoadedPluginInfo;
    }

    public PluginInfo loadPlugin(File pluginFile, Context context, PluginLanguage language) {
        PluginLogger.d(TAG, " begin loadPlugin: " + pluginFile.getAbsolutePath());
        // The parser takes the context passed here as its host context, not mHostContext.
        PluginParser pluginParser = new PluginParser(context);
        PluginInfo pluginInfo = pluginParser.loadPlugin(context, pluginFile, language);
        mLoadedPluginInfo = pluginInfo;
        return pluginInfo;
    }
}
