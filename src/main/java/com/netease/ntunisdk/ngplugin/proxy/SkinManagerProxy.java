/*
 * Wraps an optional SkinManager so callers can use one object whether or not skinning is present.
 * Only the constructor that receives a non-null manager sets the initialized flag. With the
 * no-argument constructor or a null manager, the flag stays false for the object's life, and each
 * method gives a neutral answer without touching the manager: false, null, the id or theme it was
 * given, or nothing at all.
 */
package com.netease.ntunisdk.ngplugin.proxy;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.netease.ntunisdk.ngplugin.PluginManager;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.skin.SkinManager;

public class SkinManagerProxy {

    /**
     * Written only in the constructor and never cleared; whenever it is true, skinManager is
     * non-null.
     */
    private volatile boolean initialized = false;
    private SkinManager skinManager;

    public SkinManagerProxy() {
    }

    public boolean getApplySkin() {
        if (initialized) {
            return skinManager.getApplySkin();
        }
        return false;
    }

    public AssetManager getAssetManager() {
        if (initialized) {
            return skinManager.getAssetManager();
        }
        return null;
    }

    /**
     * Without a manager, an id maps to itself, so lookups fall through to the unskinned view.
     */
    public int getId(int id) {
        return initialized ? skinManager.getId(id) : id;
    }

    public Resources getResources() {
        if (initialized) {
            return skinManager.getResources();
        }
        return null;
    }

    public SkinManager getSkinManager() {
        if (initialized) {
            return skinManager;
        }
        return null;
    }

    public Resources.Theme getTheme(Resources.Theme theme) {
        return initialized ? skinManager.getTheme(theme) : theme;
    }

    /**
     * Does nothing until a manager is present; the proxy never creates one itself.
     */
    public void init(Context context, Resources resources) {
        if (initialized) {
            skinManager.init(context, resources);
        }
    }

    public boolean isInit() {
        return initialized;
    }

    public void setApplySkin(boolean applySkin) {
        if (initialized) {
            skinManager.setApplySkin(applySkin);
        }
    }

    /**
     * Synchronized so concurrent shutdown requests reach the manager one at a time. Any exception
     * from the manager is logged and dropped rather than passed on.
     */
    public synchronized void setForceShutdownSkin(boolean isFailed, Context context) {
        try {
            if (initialized) {
                skinManager.setForceShutdownSkin(isFailed, context);
            }
        } catch (Exception e) {
            PluginLogger.detail("setForceShutdownSkin, Exception: " + e);
        }
    }

    public void updateResourcesConfig(Configuration config, DisplayMetrics metrics) {
        if (initialized) {
            skinManager.updateResourcesConfig(config, metrics);
        }
    }

    public SkinManagerProxy(SkinManager skinManager) {
        if (skinManager != null) {
            try {
                // keeps the ClassNotFoundException handler valid when the plugin classes are missing
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                String tag = PluginManager.TAG;
                initialized = true;

                this.skinManager = skinManager;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
