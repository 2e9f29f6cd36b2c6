package com.netease.ntunisdk.ngplugin.common;

/**
 * Called once the plugin (skin) has been initialised.
 */
public interface PluginCallback {
    void onFinish();
}
