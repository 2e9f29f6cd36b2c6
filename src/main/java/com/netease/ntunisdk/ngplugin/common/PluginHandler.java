/*
 * Holds a plugin key and, when built with the four-argument constructor, the region, client
 * version and app id used to build a query URL. The one-argument constructor leaves those three
 * null and marks the handler as not dynamically registered.
 */
package com.netease.ntunisdk.ngplugin.common;

public class PluginHandler {

    private final String pluginKey;
    private final String clientVersion;
    private final String appId;
    private final String serverRegion;
    /**
     * True only when the four-argument constructor was used.
     */
    private final boolean dynamicRegister;

    public PluginHandler(String pluginKey) {
        this.pluginKey = pluginKey;
        this.clientVersion = null;
        this.appId = null;
        this.serverRegion = null;
        dynamicRegister = false;
    }

    public String getPluginKey() {
        return pluginKey;
    }

    /**
     * The region is appended straight after the server URL, so that URL must end ready to take the
     * region value. For example, region "r", version "1.0" and app "a1" give serverUrl +
     * "r&cv=1.0&cp=a&app_id=a1&app_mode=" + TEXT_APP_MODE. With the one-argument constructor, the
     * literal "null" is appended for each value.
     */
    public String getUrlKey() {
        return com.netease.ntunisdk.ngplugin.dynamic.DynamicTextUtils.getServerUrl() + serverRegion + "&cv=" + clientVersion + "&cp=a&app_id=" + appId + "&app_mode=" + PluginConstant.TEXT_APP_MODE;
    }

    public boolean isDynamicRegister() {
        return dynamicRegister;
    }

    public PluginHandler(String pluginKey, String serverRegion, String clientVersion, String appId) {
        this.clientVersion = clientVersion;
        this.appId = appId;
        this.serverRegion = serverRegion;
        this.pluginKey = pluginKey;
        dynamicRegister = true;
    }
}
