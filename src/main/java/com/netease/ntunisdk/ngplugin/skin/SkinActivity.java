/*
 * Base activity that sends resources, theme, layout inflater, system services and view lookup to a
 * plugin's SkinManager whenever the subclass's PluginHandler supplies a plugin key. The manager is
 * fetched lazily from PluginManager the first time the key is read, and is initialised with the
 * activity's own resources, so calls that arrive before onCreate can already use it. Most
 * overrides catch their own failures and fall back to the superclass result, and the getOrigin
 * methods expose the unskinned objects directly. If a layout fails to inflate under the skin,
 * skinning is forced off and the layout is inflated once more.
 */
package com.netease.ntunisdk.ngplugin.skin;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.ntunisdk.ngplugin.PluginManager;
import com.netease.ntunisdk.ngplugin.common.PluginHandler;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.dynamic.TextCache;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

public abstract class SkinActivity extends FragmentActivity {

    /**
     * Stays null until a non-empty plugin key is seen. It is protected so subclasses work with the
     * same instance.
     */
    protected SkinManager skinManager;
    /**
     * Built at most once and then reused, even if the skin is switched off later.
     */
    private SkinLayoutInflater skinLayoutInflater;

    /**
     * Dynamic text needs all three conditions: the handler is registered for it, the text cache is
     * enabled for its url key, and isDynamicTextEnable has not been overridden to return false.
     * Any exception counts as disabled.
     */
    private boolean getDynamicEnable() {
        try {
            PluginHandler ph = getPluginHandler();
            if (ph == null || !ph.isDynamicRegister()) {
                return false;
            }
            boolean hideDynamicText = !TextCache.getInstance().isEnable(ph.getUrlKey());
            if (!isDynamicTextEnable() || hideDynamicText) {
                return false;
            }
        } catch (Exception e) {
            PluginLogger.d("getDynamicEnable throws exception");
            return false;
        }
        return true;
    }

    private String getPluginKey() {
        String pluginKey = getPluginHandler() != null ? getPluginHandler().getPluginKey() : null;
        if (skinManager == null && !TextUtils.isEmpty(pluginKey)) {
            skinManager = PluginManager.getInstance(pluginKey).getSkinManager();
            // Uses super.getResources so that initialisation does not re-enter the overridden
            // getResources, which itself calls getPluginKey.
            skinManager.init(this, super.getResources());
        }
        return pluginKey;
    }

    @Override
    public <T extends View> T findViewById(int id) {
        try {
            String pluginKey = getPluginKey();
            // The top byte of a resource id is its package id. Only ids with a package byte of 126
            // or above are remapped; for example, 0x7f0a0012 shifts to 127. Framework ids such as
            // 0x01020002 shift to 1 and go straight to the superclass.
            if (!TextUtils.isEmpty(pluginKey) && (id >> 24) >= 126 && skinManager.getApplySkin()) {
                View rawView = super.findViewById(id);
                if (rawView != null) {
                    return (T) rawView;
                }

                // The id as given found no view, so the skin's mapped id is tried. If that also
                // finds nothing, the call ends in the exception path, which repeats the plain
                // lookup.
                rawView = super.findViewById(skinManager.getId(id));
                if (rawView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    SkinUtils.updateRelativeLayoutLayoutParams(rawView, pluginKey);
                }

                return (T) rawView;
            } else {
                return super.findViewById(id);
            }
        } catch (Exception e) {
            PluginLogger.detail("SkinActivity findViewById failed");
            PluginLogger.logStackTrace(e);
            return super.findViewById(id);
        }
    }

    @NonNull
    @Override
    public LayoutInflater getLayoutInflater() {
        try {
            PluginLogger.detail("use SkinActivity getLayoutInflater");
            return getLayoutInflater(getPluginKey());
        } catch (Throwable e) {
            PluginLogger.detail("SkinActivity get LayoutInflater failed");
            PluginLogger.logStackTrace(e);
            return super.getLayoutInflater();
        }
    }

    public Activity getOriginActivity() {
        return new AntiProxyActivity(super.getTheme(), super.getResources(), super.getLayoutInflater(), SkinActivity.this);
    }

    public LayoutInflater getOriginLayoutInflater() {
        return super.getLayoutInflater();
    }

    public Resources getOriginResources() {
        return super.getResources();
    }

    public Resources.Theme getOriginTheme() {
        return super.getTheme();
    }

    @Override
    public Resources getResources() {
        try {
            if (skinManager != null) {
                // Keeps the skin resources in step with the current configuration and display
                // metrics on every call, before anything is returned.
                skinManager.updateResourcesConfig(super.getResources().getConfiguration(), super.getResources().getDisplayMetrics());
            }
            // Skin resources are served when either dynamic text is enabled or the skin is
            // applied. If the manager returns null, the activity's own resources are used instead.
            if (!TextUtils.isEmpty(getPluginKey()) && (getDynamicEnable() || skinManager.getApplySkin())) {
                Resources resources = skinManager.getResources();
                if (resources != null) {
                    return resources;
                }
            }
            return super.getResources();
        } catch (Exception e) {
            PluginLogger.detail("get Resources failed in plugin");
            PluginLogger.logStackTrace(e);
            return super.getResources();
        }
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        if (skinManager != null && skinManager.getApplySkin()) {
            PluginLogger.detail("SkinActivity getSystemService ");
            Object service = super.getSystemService(name);
            // Only the layout inflater service is replaced. If building the skinned inflater
            // fails, the plain service is returned.
            if (service instanceof LayoutInflater) {
                String pluginKey = getPluginKey();
                try {
                    LayoutInflater layoutInflater = getLayoutInflater(pluginKey);
                    return layoutInflater;

                } catch (Exception e) {
                }
            }
            return service;
        }
        return super.getSystemService(name);
    }

    @Override
    public Resources.Theme getTheme() {
        try {
            if (!TextUtils.isEmpty(getPluginKey())) {
                // The manager receives the activity's own theme and may return null, in which case
                // that theme is used.
                Resources.Theme theme = skinManager.getTheme(super.getTheme());
                if (theme != null) {
                    return theme;
                }
            }
            return super.getTheme();
        } catch (Exception e) {
            PluginLogger.detail("getTheme failed");
            PluginLogger.logStackTrace(e);
            return super.getTheme();
        }
    }

    public abstract PluginHandler getPluginHandler();

    public boolean isDynamicTextEnable() {
        return true;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            if (!TextUtils.isEmpty(getPluginKey()) && skinManager != null) {
                skinManager.updateResourcesConfig(newConfig, super.getResources().getDisplayMetrics());
            }
        } catch (Exception e) {
            PluginLogger.detail("onConfigurationChanged Failed");
            PluginLogger.logStackTrace(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String pluginKey = getPluginKey();
            if (!TextUtils.isEmpty(pluginKey)) {
                if (skinManager == null) {
                    skinManager = PluginManager.getInstance(pluginKey).getSkinManager();
                }
                skinManager.init(this, super.getResources());
                if (skinManager != null) {
                    skinManager.updateResourcesConfig(
                            super.getResources().getConfiguration(),
                            super.getResources().getDisplayMetrics());
                }
                // The inflater hook is installed here and nowhere else, and only when dynamic text
                // is enabled.
                if (getDynamicEnable()) {
                    SkinUtils.hookLayoutInflater(this, pluginKey);
                }
            }
        } catch (Exception e) {
            PluginLogger.detail("in activity hook LayoutInflater Failed");
            PluginLogger.logStackTrace(e);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        try {
            super.setContentView(layoutResID);
        } catch (Resources.NotFoundException | InflateException e) {
            if (skinManager != null) {
                skinManager.setForceShutdownSkin(true, this);
            }
            super.setContentView(layoutResID);
        }
    }

    private LayoutInflater getLayoutInflater(String pluginKey) {
        if (skinLayoutInflater == null &&
                !TextUtils.isEmpty(pluginKey)) {
            // Nothing is cached while the skin is not applied, so a later call can still build the
            // skinned inflater once the skin is on.
            if (!skinManager.getApplySkin()) {
                return super.getLayoutInflater();
            }
            LayoutInflater layoutInflater = super.getLayoutInflater();
            skinLayoutInflater = new SkinLayoutInflater(layoutInflater, this, pluginKey);
            skinLayoutInflater.setFactory2(new SkinFactory2(pluginKey));
        }

        return skinLayoutInflater != null ? skinLayoutInflater : super.getLayoutInflater();
    }
}
