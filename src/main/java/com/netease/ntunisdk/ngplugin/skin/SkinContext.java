/*
 * ContextWrapper that serves assets, resources and theme from the SkinManager registered for its
 * plugin key, and leaves everything else to the base context. The manager is looked up from
 * PluginManager on every call; nothing is cached here.
 */
package com.netease.ntunisdk.ngplugin.skin;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.netease.ntunisdk.ngplugin.PluginManager;

public class SkinContext extends ContextWrapper {

    private final String pluginKey;

    public SkinContext(Context base, String pluginKey) {
        super(base);
        this.pluginKey = pluginKey;
    }

    @Override
    public AssetManager getAssets() {
        return PluginManager.getInstance(pluginKey).getSkinManager().getAssetManager();
    }

    @Override
    public Resources getResources() {
        return PluginManager.getInstance(pluginKey).getSkinManager().getResources();
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = PluginManager.getInstance(pluginKey).getSkinManager().getTheme(super.getTheme());
        // If the skin theme is null, the base context's theme is used.
        if (theme != null) {
            return theme;
        }
        return super.getTheme();
    }
}
