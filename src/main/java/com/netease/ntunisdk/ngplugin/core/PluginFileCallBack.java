package com.netease.ntunisdk.ngplugin.core;

/**
 * Result of loading a plugin file: whether it loaded, and what was loaded (null on failure).
 */
public interface PluginFileCallBack {
    void onFinish(boolean isLoadPluginOK, PluginInfo pluginInfo);
}
